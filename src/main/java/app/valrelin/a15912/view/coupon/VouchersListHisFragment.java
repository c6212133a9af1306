/*
 * Lists the coupon hand-outs already made. initView reads the customer id and the list type, then
 * gives the adapter a row click listener, a load-more listener and a refresh listener, each
 * holding this fragment. loadData passes the refresh flag, the customer id and the type to
 * VouchersPresenter.loadSendList, and the answer comes back through showSendList or showLoadError.
 * showCouponList and onCouponSent stay empty because this list only reads the send history.
 */
package app.valrelin.a15912.view.coupon;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseMvpFragment;
import app.valrelin.a15912.model.javabean.coupon.CashCouponListBean;

/**
 * The coupons handed out (to the guide station or to customers, by the list type), page by
 * page; a row opens the record.
 */
public class VouchersListHisFragment extends BaseMvpFragment implements VouchersContract.View {
    /**
     * Package-private fields, readable by the listener classes that hold this fragment.
     */
    CouponAdapter adapter;
    String customerId;
    int voucherListType;
    /**
     * The activity, taken in initView; null until then.
     */
    Context hostContext;
    private VouchersPresenter presenter;
    private SmartRefreshLayout refreshLayout;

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
        hostContext = getActivity();
        customerId = getArguments().getString("customerId", "");
        voucherListType = getArguments().getInt("VOUCHER_LIST_TYPE");
        // No send listener is given: history rows are opened by the item click, not sent.
        adapter = new CouponAdapter(null);
        adapter.setOnItemClickListener(new HisItemClickListener(this));
        RecyclerView recyclerView = getView().findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new HisLoadMoreListener(this), recyclerView);
        refreshLayout = getView().findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new HisRefreshListener(this));
    }

    @Override
    protected void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    void loadData(boolean isRefresh) {
        // The argument order here is customer id, then type, the reverse of loadCouponList.
        presenter.loadSendList(isRefresh, customerId, voucherListType);
    }

    @Override
    public void showSendList(boolean refresh, CashCouponListBean data) {
        refreshLayout.finishRefresh();
        // Ends the pull animation, then lets CouponAdapter.showPage replace or append the rows by
        // the refresh flag.
        CouponAdapter.showPage(adapter, refresh, data.getCouponList(), data.getTotal());
    }

    @Override
    public void showLoadError() {
        refreshLayout.finishRefresh();
        adapter.loadMoreFail();
    }

    @Override
    public void showCouponList(boolean refresh, CashCouponListBean data) {
    }

    @Override
    public void onCouponSent() {
    }

    /**
     * Starts the given screen from this fragment for callers that hold it.
     */
    void openActivity(Intent intent, boolean anim) {
        startActivity(intent);
    }
}
