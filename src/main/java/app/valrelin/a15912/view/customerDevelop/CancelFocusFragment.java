/*
 * Shows customers from getCustomerListByWechatPulic in a list, asking for 20 per request. lazyLoad
 * asks for page 1, and onLoadMoreRequested asks for pageIndex. Each request passes a
 * CancelFocusCountCallback that records whether it is a refresh. setCancelFocusList advances
 * pageIndex and tells the adapter whether more rows remain.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.base.BaseFragment;
import app.valrelin.a15912.model.javabean.customerDevelop.CustomerListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * The customers who unfollowed the shop's public account: how many, and who, the next page when
 * the last row shows.
 */
public class CancelFocusFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    View tipView;
    TextView tipText;
    /**
     * Next page to ask for. lazyLoad resets it to 1, and it moves forward only when a page reaches
     * setCancelFocusList, so a request that never delivers leaves the same page to be asked for
     * again.
     */
    private int pageIndex;
    private final CustomerListAdapter adapter = new CustomerListAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cancel_focus;
    }

    @Override
    protected void initView() {
        tipText = (TextView) findView(R.id.tv_cancel_focus_tip);
        tipView = tipText;
        RecyclerView list = (RecyclerView) findView(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, list);
    }

    @Override
    protected void lazyLoad() {
        pageIndex = 1;
        ApiClient.getInstance().getCustomerListByWechatPulic(pageIndex, 20, new CancelFocusCountCallback(this, getActivity(), true));
    }

    @Override
    public void onLoadMoreRequested() {
        ApiClient.getInstance().getCustomerListByWechatPulic(pageIndex, 20, new CancelFocusCountCallback(this, getActivity(), false));
    }

    /**
     * Example with count 45: page 1 leaves 20 rows, which is below 45, so loading continues and
     * pageIndex becomes 2. After page 3 there are 45 rows, so loading ends. loadMoreEnd receives
     * refresh, so the end footer is hidden when everything fit in the first page.
     */
    void setCancelFocusList(List<CustomerListBean> list, int count, boolean refresh) {
        pageIndex++;
        if (refresh) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        if (adapter.getData().size() < count) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(refresh);
        }
    }
}
