/*
 * Holds the year and month being shown and asks its presenter for their orders with dateType 0.
 * Results come back through showAchievement, which replaces the list on a refresh and appends to
 * it on a load-more. Pull-to-refresh, load-more, row clicks and sticky headers are each handled by
 * a helper that is given this fragment. Paging ends once a page holds fewer orders than the
 * presenter's page size.
 */
package app.valrelin.a15912.view.achievement;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseMvpFragment;
import app.valrelin.a15912.model.javabean.achievement.OnLineAchievementBean;

import com.gavin.com.library.StickyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The guider's achievement orders of one month (year, month), paged, under sticky day titles; a
 * row opens the order's commission detail.
 */
public class OnLineAchievementFragment extends BaseMvpFragment implements OnLineAchievementContract.OnLineAchievementView {
    Context context;
    OrderAchievementAdapter adapter;
    SmartRefreshLayout mRefreshLayout;
    /**
     * Both start at the current date: year stays text, while month is parsed from two digits into
     * an int, so March is 3, not "03".
     */
    String year = new SimpleDateFormat("yyyy").format(new Date());
    int month = Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_achievement;
    }

    @Override
    public MvpPresenter createPresenter() {
        return new OnLineAchievementPresenter(getActivity());
    }

    @Override
    protected void initView() {
        context = getActivity();
        mRefreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(new OnLineRefreshListener(this));
        RecyclerView list = (RecyclerView) getView().findViewById(R.id.rv_orders);
        list.setLayoutManager(new LinearLayoutManager(context));
        // The sticky day titles come from OnLineTopFloatProvider, which is given this fragment.
        list.addItemDecoration(StickyDecoration.Builder.init(new OnLineTopFloatProvider(this)).build());
        adapter = new OrderAchievementAdapter(context, R.layout.item_order_achievement);
        adapter.setOnItemClickListener(new OnLineItemClickListener(this));
        adapter.setOnLoadMoreListener(new OnLineLoadMoreListener(this), list);
        list.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // The first load is a refresh, so it replaces the list rather than adding to it.
        loadData(true);
    }

    public void loadData(boolean isRefresh) {
        ((OnLineAchievementPresenter) getPresenter()).requestAchievement(isRefresh, 0, year, month);
    }

    /** The day of a "yyyy-MM-dd HH:mm:ss" time. */
    String formatDate(String time) {
        // Keeps the first ten characters, the "yyyy-MM-dd" part of "yyyy-MM-dd HH:mm:ss"; a null
        // or shorter string comes back unchanged.
        return time == null || time.length() < 10 ? time : time.substring(0, 10);
    }

    @Override
    public void showAchievement(boolean isRefresh, OnLineAchievementBean bean) {
        // Both refresh and load-more answers stop the refresh spinner and turn refreshing back on.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.setEnableRefresh(true);
        if (isRefresh) {
            adapter.setNewData(bean.getOrderList());
        } else {
            adapter.addData(bean.getOrderList());
        }
        // A short page means there is no more: with a page size of 10, a page of 7 orders ends
        // paging, while a page of exactly 10 keeps load-more on even when it was the last.
        if (bean.getOrderList().size() < ((OnLineAchievementPresenter) getPresenter()).getPageSize()) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
