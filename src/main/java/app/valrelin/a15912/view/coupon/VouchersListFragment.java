/*
 * Lists the coupons that can be handed out. initView reads the customer id and the list type from
 * the arguments, then wires the adapter, load-more and pull-to-refresh. Both refresh and load-more
 * call VouchersPresenter.loadCouponList with the same type and customer, and the answers come back
 * through showCouponList or showLoadError. A sent coupon or a confirmed pick screen reloads the
 * list from the first page.
 */
package app.valrelin.a15912.view.coupon;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.u1city.androidframe.common.click.FastClickChecker;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseMvpFragment;
import app.valrelin.a15912.model.javabean.coupon.CashCouponBean;
import app.valrelin.a15912.model.javabean.coupon.CashCouponListBean;

/**
 * The coupons the guider can hand out, page by page. A row's send button hands its coupon to the
 * guide station, or to customers: this page's customer (or all of them) at once, or those picked.
 */
public class VouchersListFragment extends BaseMvpFragment implements VouchersContract.View, OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Request code for the pick screen; an OK result from it reloads the list.
     */
    static final int REQUEST_CHOOSE = 0;

    FastClickChecker clickChecker = new FastClickChecker();
    ConfirmDialog confirmDialog;
    private VouchersPresenter presenter;
    private CouponAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private String customerId;
    private int listType;
    /**
     * 0 sends to the guide station and any other value sends to customers; it stays 0 until
     * setCouponRelation changes it.
     */
    private int couponRelation;

    @Override
    protected int getLayoutId() {
        return R.layout.fcy_refresh_list;
    }

    @Override
    public MvpPresenter createPresenter() {
        presenter = new VouchersPresenter(getActivity());
        return presenter;
    }

    @Override
    protected void initView() {
        // Defaults to "" when absent, the value passed on for a list that belongs to no customer.
        customerId = getArguments().getString("customerId", "");
        // getInt gives 0, the guide station list, when the argument is missing.
        listType = getArguments().getInt("VOUCHER_LIST_TYPE");
        confirmDialog = new ConfirmDialog(getActivity());
        adapter = new CouponAdapter(new SendCouponClickListener(this));
        RecyclerView recyclerView = getView().findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);
        refreshLayout = getView().findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // The true flag asks for the first page; onLoadMoreRequested passes false for the next
        // one.
        presenter.loadCouponList(true, listType, customerId);
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadCouponList(false, listType, customerId);
    }

    @Override
    public void showCouponList(boolean refresh, CashCouponListBean data) {
        // Ends the pull animation whether this answer was a refresh or a next page.
        refreshLayout.finishRefresh();
        // Hands the page, the refresh flag and the total to CouponAdapter.showPage, the same
        // helper the history list uses.
        CouponAdapter.showPage(adapter, refresh, data.getCouponList(), data.getTotal());
    }

    @Override
    public void showSendList(boolean refresh, CashCouponListBean data) {
    }

    @Override
    public void showLoadError() {
        refreshLayout.finishRefresh();
        // Also marks a pending load-more as failed, so its footer offers a retry.
        adapter.loadMoreFail();
    }

    /** The stock has changed. */
    @Override
    public void onCouponSent() {
        // autoRefresh shows the pull animation and runs onRefresh, so the list reloads from the
        // first page.
        refreshLayout.autoRefresh();
    }

    void setCouponRelation(int couponRelation) {
        this.couponRelation = couponRelation;
    }

    /** To the guide station; or as a coupon message to this page's customer, or to all customers. */
    void sendCouponDirectly(CashCouponBean data) {
        // Example: with couponRelation 0 only the coupon id goes out; with 1 the request also
        // carries customerId, which is "" when the page belongs to no customer.
        if (couponRelation == 0) {
            presenter.sendCoupon(data.getCouponId(), couponRelation);
        } else {
            presenter.groupSendCoupon(data.getCouponId(), customerId, "", couponRelation);
        }
    }

    /**
     * Starting from the fragment, not its activity, sends the result to this fragment's
     * onActivityResult.
     */
    void openActivityForResult(Intent intent, int requestCode, boolean anim) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the list as it is.
        if (requestCode == REQUEST_CHOOSE && resultCode == Activity.RESULT_OK) {
            refreshLayout.autoRefresh();
        }
    }
}
