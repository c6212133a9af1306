/*
 * Loads the lost customers page by page and shows them in a CustomerListAdapter. Refresh and
 * load-more go through loadPage to load, which sends the page number and size with a
 * LossListCallback. That callback calls showPage on success or showLoadError on failure. pageIndex
 * is the only paging state: a refresh resets it to 1 and each shown page raises it by one.
 */
package app.valrelin.a15912.view.customer.fcy;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.base.BaseFragment;
import app.valrelin.a15912.model.javabean.customer.FcyCustomerListBean;

/**
 * The lost customers, page by page. A row opens the chat with the customer (or, with chat off,
 * the customer's detail); the portrait opens the detail.
 */
public class CustomerLossingFragment extends BaseFragment {
    /**
     * Rows asked for in each request.
     */
    private static final int PAGE_SIZE = 20;

    CustomerListAdapter adapter;
    Context context;
    private SmartRefreshLayout refreshLayout;
    /**
     * The next page to ask for; it starts at 1.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fcy_refresh_list;
    }

    @Override
    protected void initView() {
        context = getActivity();
        adapter = new CustomerListAdapter(null);
        adapter.setOnItemChildClickListener(new CustomerLossingItemClickListener(this));
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new CustomerLossingLoadMoreListener(this), recyclerView);
        refreshLayout = (SmartRefreshLayout) findView(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new CustomerLossingRefreshListener(this));
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh shows the pull animation and triggers the refresh listener set in initView.
        refreshLayout.autoRefresh();
    }

    static void loadPage(CustomerLossingFragment fragment, boolean isRefresh) {
        fragment.load(isRefresh);
    }

    private void load(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        }
        // The callback keeps isRefresh, so the answer can replace or append the rows.
        ApiClient.getInstance().getLossCustomerList(pageIndex, PAGE_SIZE, new LossListCallback(this, isRefresh));
    }

    void showPage(FcyCustomerListBean page, boolean isRefresh) {
        refreshLayout.finishRefresh();
        // Raised only on success, so a failed page is asked for again with the same number.
        // Example: a refresh loads page 1 and leaves 2, and the next load-more asks for page 2.
        pageIndex++;
        if (isRefresh) {
            adapter.setNewData(page.getCustomers());
        } else {
            adapter.addData(page.getCustomers());
        }
        // Load-more stops once the rows reach the total. Example: a total of 45 with 20 per page
        // gives 20, then 40, then 45, and the third page ends it.
        if (adapter.getData().size() >= page.getTotal()) {
            // With true, as on a refresh, the end footer is hidden instead of shown.
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    void showLoadError() {
        refreshLayout.finishRefresh();
        adapter.loadMoreFail();
    }

    static class LossListCallback extends HttpCallback {
        private final CustomerLossingFragment fragment;
        private final boolean isRefresh;

        LossListCallback(CustomerLossingFragment fragment, boolean isRefresh) {
            // fragment.context is set in initView, so the callback must be built after it.
            super(fragment.context);
            this.fragment = fragment;
            this.isRefresh = isRefresh;
        }

        @Override
        public void onSuccess(HttpResult result) throws Exception {
            fragment.showPage(JsonHelper.getInstance().fromJson(result.getData(), FcyCustomerListBean.class), isRefresh);
        }

        @Override
        public void onError(int statusCode) {
            fragment.showLoadError();
        }
    }
}
