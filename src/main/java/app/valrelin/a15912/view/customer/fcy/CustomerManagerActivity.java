/*
 * Lists the guider's customers in one of three modes, chosen by marketId and keyword: a label
 * filter, a name search, or all. Pull-to-refresh, load-more, the search button and the filter
 * result all go through loadData, which picks the presenter call. CustomerListPresenter answers
 * through showCustomerList and, after a star change, through showTagResult. The adapter allows
 * swipe and shows the star, and its right button starts the star change.
 */
package app.valrelin.a15912.view.customer.fcy;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseActivity;
import app.valrelin.a15912.model.javabean.customer.FcyCustomerBean;
import app.valrelin.a15912.model.javabean.customer.FcyCustomerListBean;
import app.valrelin.a15912.view.customerDevelop.CustomerInvitationActivity;

/**
 * The guider's customers, page by page: all of them, those whose name holds the searched text, or
 * those with the label picked on the filter screen. A row's button stars or unstars the customer;
 * "add" invites new customers.
 */
public class CustomerManagerActivity extends BaseActivity implements CustomerListContract.CustomerListView,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Request code of the label screen, checked in onActivityResult.
     */
    private static final int REQUEST_FILTER = 1;

    EditText searchEt;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    private CustomerListPresenter presenter;
    private CustomerListAdapter adapter;
    /**
     * Trimmed search text; "" means no search.
     */
    private String keyword = "";
    /**
     * Label id from the filter screen; -1 means no filter.
     */
    private int marketId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_manager;
    }

    @Override
    public MvpPresenter createPresenter() {
        presenter = new CustomerListPresenter(this);
        return presenter;
    }

    @Override
    protected void initData() {
        adapter = new CustomerListAdapter(null);
        adapter.setSwipeEnabled(true);
        adapter.setShowStar(true);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);
        refreshLayout.setOnRefreshListener(new CustomerManagerRefreshListener(this));
        // Shows the pull animation and runs the refresh listener, which gives the first load.
        refreshLayout.autoRefresh();
    }

    void loadData(boolean isRefresh) {
        // A label filter wins over a search, and a search over the full list. Example: marketId 7
        // with keyword "li" loads label 7; once a search resets marketId to -1, the keyword
        // applies.
        if (marketId >= 0) {
            presenter.loadByFilter(isRefresh, marketId);
        } else if (keyword.length() > 0) {
            presenter.loadByKeyword(isRefresh, keyword);
        } else {
            presenter.loadAll(isRefresh);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadData(false);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                goBack();
                break;
            case R.id.search_iv:
                // Blank text leaves keyword as "", so the search shows all customers.
                keyword = searchEt.getText().toString().trim();
                // Clearing the filter lets the new keyword take effect.
                marketId = -1;
                loadData(true);
                break;
            case R.id.filter_iv:
                startActivityForResult(new Intent(this, CustomerLabelActivity.class), REQUEST_FILTER);
                break;
            case R.id.add_iv:
                startActivity(new Intent(this, CustomerInvitationActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK) {
            // The keyword stays, but the filter now takes precedence over it.
            marketId = data.getIntExtra("marketId", -1);
            loadData(true);
        }
    }

    @Override
    public void showCustomerList(FcyCustomerListBean dataBean, boolean isFirstPage) {
        refreshLayout.finishRefresh();
        // A null page counts as a failed load: the pull ends and load-more is marked failed.
        if (dataBean == null) {
            adapter.loadMoreFail();
            return;
        }
        if (isFirstPage) {
            adapter.setNewData(dataBean.getCustomers());
        } else {
            adapter.addData(dataBean.getCustomers());
        }
        // Passes the first-page flag, the total and the presenter's page size to updateLoadMore.
        updateLoadMore(isFirstPage, adapter, dataBean.getTotal(), presenter.getPageSize());
    }

    /** The mark button sends the customer's new star state: tag 1 stars, 0 unstars. */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.right_btn) {
            // Reads from the adapter field this activity built, not from the parameter.
            FcyCustomerBean customer = this.adapter.getItem(position);
            // Example: a starred customer sends 0 to unstar, and the position comes back in
            // showTagResult.
            presenter.updateTag(customer.getCustomerId(), customer.isStar() ? 0 : 1, position);
        }
    }

    @Override
    public void showTagResult(int tagId, int position) {
        // The row changes only after the presenter answers; tag 1 marks it starred and any other
        // value unstarred.
        adapter.getItem(position).setStar(tagId == 1);
        // Adapter positions count header views, so the data position is shifted by the header
        // count before the row is redrawn.
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    @Override
    public void showCounts(int lossCounts, int totalCounts) {
    }
}
