/*
 * Lists one tab of mini-program customers. loadData starts with a refresh; onLoadData asks
 * WxSmallCustomerPresenter for the list at this tab's "position" argument, and the presenter
 * answers through onRequestSucceeded or onRequestFailed. Success replaces or appends the rows,
 * advances the presenter's page and updates the load-more state; both outcomes stop the refresh
 * spinner and allow pulling to refresh again.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseMvpFragment;
import app.valrelin.a15912.model.javabean.customerDevelop.WxSmallRequest;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;

/**
 * One tab of mini-program customers: pull to refresh, and the next page at the end of the list.
 */
public class WxSmallCustomerFragment extends BaseMvpFragment implements WxSmallCustomerContract.WxSmallCustomerView {
    SmartRefreshLayout mRefreshLayout;
    /**
     * Created once with the fragment, so already loaded rows stay in it if the view is rebuilt.
     */
    private final CustomerListAdapter adapter = new CustomerListAdapter();

    static WxSmallCustomerFragment newInstance(int position) {
        WxSmallCustomerFragment fragment = new WxSmallCustomerFragment();
        Bundle args = new Bundle();
        // Read back in onLoadData to choose which list this tab loads.
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cd_refresh_list;
    }

    @Override
    public MvpPresenter createPresenter() {
        return new WxSmallCustomerPresenter(getActivity());
    }

    private WxSmallCustomerPresenter presenter() {
        // The cast holds because createPresenter always builds a WxSmallCustomerPresenter.
        return (WxSmallCustomerPresenter) getPresenter();
    }

    @Override
    protected void initView() {
        mRefreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(new WxSmallRefreshListener(this));
        RecyclerView list = (RecyclerView) getView().findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(adapter);
        // Reaching the end of the list loads further rows through WxSmallLoadMoreListener.
        adapter.setOnLoadMoreListener(new WxSmallLoadMoreListener(this), list);
    }

    @Override
    protected void loadData() {
        // The first load is a refresh, so it replaces the rows.
        onLoadData(true);
    }

    void onLoadData(boolean isRefresh) {
        presenter().loadData(isRefresh, getArguments().getInt("position"));
    }

    @Override
    public void onRequestSucceeded(boolean isRefresh, WxSmallRequest response) {
        // The page moves on after every successful request, refresh or not.
        presenter().nextPage();
        if (isRefresh) {
            // A refresh swaps in the new rows; a further page is appended.
            adapter.setNewData(response.getCustomerList());
        } else {
            adapter.addData(response.getCustomerList());
        }
        // The total and page size from the presenter decide whether more rows remain to load.
        updateLoadMore(isRefresh, adapter, response.getTotal(), presenter().getPageSize());
        mRefreshLayout.finishRefresh();
        mRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void onRequestFailed(boolean isRefresh, String message) {
        // A failure without a message shows no toast.
        if (message != null) {
            showToast(message);
        }
        // Only a failed further page marks the footer as failed; a failed refresh leaves the rows
        // as they were.
        if (!isRefresh) {
            adapter.loadMoreFail();
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.setEnableRefresh(true);
    }
}
