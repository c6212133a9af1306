package app.valrelin.a15912.view.customerDevelop;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.base.BaseFragment;
import app.valrelin.a15912.model.javabean.customerDevelop.CustomerListBean;

import java.util.List;

/**
 * The customers who unfollowed the shop's public account: how many, and who.
 */
public class CancelFocusFragment extends BaseFragment {
    View tipView;
    TextView tipText;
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
    }

    @Override
    protected void lazyLoad() {
        ApiClient.getInstance().getCustomerListByWechatPulic(1, 20, new CancelFocusCountCallback(this, getActivity(), true));
    }

    void setCancelFocusList(List<CustomerListBean> list, int count, boolean refresh) {
        if (refresh) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }
}
