/*
 * Lists the stores for a coupon with pull-to-refresh and load-more, paging by pageIndex. loadData
 * starts a location request and then an automatic refresh. onRefresh and onLoadMoreRequested both
 * go through load, which records the mode and sends the coupon id, coordinates, page and size.
 * ApplyStoreCallback answers into showStoreList or onLoadStoreFailed, and a shared CouponAdapter
 * helper decides when the list has ended.
 */
package app.valrelin.a15912.view.coupon;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.u1city.module.base.BaseActivity;

import java.util.List;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.model.javabean.coupon.SubbranchInfoBean;
import moncity.amapcenter.LocationHelper;

/**
 * The stores where a coupon (extra "couponId") can be used, nearest to the guider first, page by
 * page. The first page is asked for once the position is known.
 */
public class ApplyStoreActivity extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final int PAGE_SIZE = 20;

    /**
     * Every load call overwrites this flag, even while an earlier request is still waiting for its
     * reply.
     */
    boolean isRefresh;
    /**
     * The coordinates start at 0.0; load sends whatever longitude and latitude hold at the moment
     * it runs.
     */
    double longitude;
    double latitude;
    private StoreAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * The page index is 1-based. A refresh resets it to 1, and only showStoreList advances it, so
     * a failed page is asked for again with the same index.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initContentView(savedInstanceState, R.layout.fcy_refresh_list, 0);
    }

    @Override
    public void initView() {
        adapter = new StoreAdapter();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
    }

    /** The position is delivered before the refresh, which is started after it. */
    @Override
    public void loadData() {
        new LocationHelper(this).startLocation(new StoreLocationListener(this));
        // autoRefresh shows the refresh header and fires onRefresh, which sends page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        load(true);
    }

    @Override
    public void onLoadMoreRequested() {
        load(false);
    }

    private void load(boolean refresh) {
        isRefresh = refresh;
        if (refresh) {
            pageIndex = 1;
        }
        // For example, a load-more after two successful pages sends pageIndex 3 with size 20.
        ApiClient.getInstance().getApplyStoreList(getIntent().getStringExtra("couponId"), longitude, latitude, pageIndex,
                PAGE_SIZE, new ApplyStoreCallback(this, this));
    }

    void showStoreList(List<SubbranchInfoBean> stores, int total, boolean refresh) {
        refreshLayout.finishRefresh();
        // The index is advanced on every successful reply, so after a refresh it is 2.
        pageIndex++;
        // The end of the list is decided by comparing the rows held with the reply's total, not by
        // page size.
        CouponAdapter.showPage(adapter, refresh, stores, total);
    }

    void onLoadStoreFailed() {
        refreshLayout.finishRefresh();
        // The refresh header is stopped too, since the failed request may have been the refresh.
        adapter.loadMoreFail();
    }

    /** Name, address and distance of a store. */
    static class StoreAdapter extends BaseQuickAdapter<SubbranchInfoBean, BaseViewHolder> {

        StoreAdapter() {
            super(R.layout.item_vouchers_list, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, SubbranchInfoBean item) {
            helper.setText(R.id.coupon_name_tv, item.getStoreName());
            // The distance is shown as received with a "km" suffix; no unit conversion happens
            // here.
            helper.setText(R.id.coupon_info_tv, item.getAddress() + " " + item.getDistance() + "km");
            // setGone with false hides the send button of the row layout shared with coupons.
            helper.setGone(R.id.item_vouchers_list_send_btn, false);
        }
    }
}
