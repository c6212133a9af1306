// Stand-in for the maker framework's paged list activity: a pull-to-refresh list filled page by page through loadData(boolean).
package com.u1city.module.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.u1city.module.pulltorefresh.PullToRefreshBase;

import java.util.List;

/**
 * The list is the first pull-to-refresh view in the content layout. Page 1 loads when the screen
 * starts; a pull reloads page 1; the next page loads when the last row comes into view while
 * fewer rows are shown than the total. Subclasses send getPageIndex()/getPageSize() in
 * {@link #loadData(boolean)} and hand each answer to {@link #refreshList(List, int, boolean)}.
 */
public abstract class BaseListActivity<T extends PullToRefreshBase> extends BaseActivity
        implements AdapterView.OnItemClickListener {
    private static final int PAGE_SIZE = 20;

    public T refreshView;
    public BaseListAdapter adapter;
    private int total;
    private boolean loading;
    private FrameLayout loadMoreView;
    private BroadcastReceiver receiver;

    /** Hook: request the page getPageIndex(); refresh is true when the list starts over. */
    protected abstract void loadData(boolean refresh);

    /** Hook: draws one row of the default adapter set up by {@link #initList()}. */
    public abstract View getItemView(int position, View convertView, ViewGroup parent);

    /** Hook: runs after each {@link #refreshList}. */
    protected void onLoadComplete() {
    }

    /** Hook: receives the broadcasts registered with {@link #registerBroadcast}. */
    public void onReceive(Context context, Intent intent) {
    }

    /** Hook: row clicks, when this activity is set as the list's item click listener. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        refreshView = (T) findRefreshView(getWindow().getDecorView());
    }

    private static PullToRefreshBase findRefreshView(View view) {
        if (view instanceof PullToRefreshBase) {
            return (PullToRefreshBase) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PullToRefreshBase found = findRefreshView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Loads page 1 when the screen starts. */
    @Override
    public void loadData() {
        reload(true);
    }

    /** Sets up the default adapter, whose rows come from {@link #getItemView}. */
    public void initList() {
        BaseListAdapter listAdapter = new BaseListAdapter(this);
        listAdapter.setViewCreator(new RowProvider());
        setListAdapter(listAdapter);
    }

    @SuppressWarnings("unchecked")
    public void setListAdapter(BaseListAdapter listAdapter) {
        adapter = listAdapter;
        refreshView.setAdapter(listAdapter);
        refreshView.setOnRefreshListener(new PullListener());
        refreshView.setOnLastItemVisibleListener(new LastItemListener());
    }

    public BaseListAdapter getListAdapter() {
        return adapter;
    }

    public void setListBackground(int resId) {
        refreshView.getRefreshableView().setBackgroundResource(resId);
    }

    /** The footer area below the rows; {@link #setFooter} and {@link #setFooterLayout} fill it. */
    public View getLoadMoreView() {
        if (loadMoreView == null) {
            loadMoreView = new FrameLayout(this);
            View list = refreshView.getRefreshableView();
            if (list instanceof ListView) {
                ((ListView) list).addFooterView(loadMoreView, null, false);
            } else {
                refreshView.addView(loadMoreView);
            }
        }
        return loadMoreView;
    }

    public void setFooter(View footer) {
        FrameLayout box = (FrameLayout) getLoadMoreView();
        box.removeAllViews();
        box.addView(footer);
    }

    public void setFooterLayout(int layout) {
        FrameLayout box = (FrameLayout) getLoadMoreView();
        box.removeAllViews();
        LayoutInflater.from(this).inflate(layout, box, true);
    }

    /**
     * Shows a loaded page: refresh replaces the rows, otherwise they are appended. total is the
     * number of rows the server has, which decides whether a next page is loaded.
     */
    @SuppressWarnings("unchecked")
    public void refreshList(List list, int total, boolean refresh) {
        this.total = total;
        loading = false;
        List data = adapter.getData();
        if (refresh) {
            data.clear();
        }
        if (list != null) {
            data.addAll(list);
        }
        adapter.notifyDataSetChanged();
        refreshView.onRefreshComplete();
        onLoadComplete();
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }

    /** Number of pages requested so far. */
    public int getPageCount() {
        return pageIndex;
    }

    /** True while the current page is the first one, i.e. the list is starting over. */
    public boolean isPaging() {
        return pageIndex == 1;
    }

    /** refresh: start over at page 1; otherwise load the next page. */
    public void loadPage(boolean refresh) {
        if (refresh) {
            reload(true);
        } else {
            pageIndex++;
            loading = true;
            loadData(false);
        }
    }

    /** Loads page 1 again; clear is handed to {@link #loadData(boolean)}. */
    public void reload(boolean clear) {
        pageIndex = 1;
        loading = false;
        loadData(clear);
    }

    public void registerBroadcast(IntentFilter filter) {
        receiver = new ListBroadcastReceiver();
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    private class RowProvider implements BaseListAdapter.ItemViewProvider {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getItemView(position, convertView, parent);
        }
    }

    private class PullListener implements PullToRefreshBase.OnRefreshListener {
        @Override
        public void onRefresh(PullToRefreshBase view) {
            loadPage(true);
        }
    }

    private class LastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
        @Override
        public void onLastItemVisible() {
            if (!loading && adapter.getData().size() < total) {
                loadPage(false);
            }
        }
    }

    private class ListBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BaseListActivity.this.onReceive(context, intent);
        }
    }
}
