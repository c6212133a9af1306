/*
 * Pages through past lives, with a SmartRefreshLayout for pulls and the adapter's footer for more.
 * initData wires both listeners and a row click, then autoRefresh starts the first pull. loadData
 * runs ExpiredListHistoryAction as an Observable bound to this activity's lifecycle.
 * onHistoryLoaded then decides whether to replace the rows, append to them or mark the footer
 * failed.
 */
package app.valrelin.a15912.view.liveShow;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.u1city.androidframe.rx.RxLifecycleHelper;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseActivity;
import app.valrelin.a15912.model.javabean.liveShow.LiveShowHistoryResponse;
import app.valrelin.a15912.view.widget.AppLoadMoreView;

import rx.Observable;

/**
 * The guider's past live shows, newest first, paged by pull and load-more; a tap opens the live.
 */
public class LiveShowExpiredListActivity extends BaseActivity {
    Context context;
    int pageIndex = 1;
    int pageSize = 10;
    SmartRefreshLayout mRefreshLayout;
    ExpiredLiveAdapter listAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_show_expired_list;
    }

    @Override
    protected void initData() {
        context = this;
        initToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.live_expired_title));
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(new ExpiredListRefreshListener(this));
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ExpiredLiveAdapter();
        listAdapter.setLoadMoreView(new AppLoadMoreView());
        listAdapter.setOnLoadMoreListener(new ExpiredListLoadMoreListener(this), list);
        listAdapter.setOnItemClickListener(new ExpiredListItemClickListener(this));
        list.setAdapter(listAdapter);
        mRefreshLayout.autoRefresh();
    }

    /** Asks for the first page when refreshing, else for the next one. */
    @SuppressWarnings("unchecked")
    void loadData(boolean isRefresh) {
        if (isRefresh) {
            // Only a refresh resets the page; a load-more keeps the current pageIndex.
            pageIndex = 1;
        }
        Observable.unsafeCreate(new ExpiredListHistoryAction(this)).compose(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(new ExpiredListHistoryCallback(this, this, isRefresh));
    }

    /** Shows a page; a null page (failed) ends the refresh and lets the footer retry. */
    void onHistoryLoaded(boolean isRefresh, LiveShowHistoryResponse response) {
        // Runs on every reply, success or failure, so the pull indicator never stays up and
        // pulling works again.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.setEnableRefresh(true);
        if (response == null) {
            // A failed refresh keeps the rows already shown and leaves the footer alone.
            if (!isRefresh) {
                listAdapter.loadMoreFail();
            }
            return;
        }
        // A refresh replaces all rows with the page; a load-more appends it.
        if (isRefresh) {
            listAdapter.setNewData(response.getLiveList());
        } else {
            listAdapter.addData(response.getLiveList());
        }
        // Passes the total count and pageSize so the footer state can be set from them.
        updateLoadMore(isRefresh, listAdapter, response.getTotal(), pageSize);
    }
}
