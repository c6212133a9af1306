// Stand-in for the maker framework's pull-to-refresh container: a vertical layout holding a loading header and a scrollable view.
package com.u1city.module.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

/**
 * Wraps a scrollable view. Dragging down while the view is at its top (or {@link #setRefreshing()})
 * calls the refresh listener; the caller ends the refresh with {@link #onRefreshComplete()}. The
 * last-item listener fires when the last row of a list comes into view, once per row count.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode { DISABLED, PULL_FROM_START }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    private final T refreshableView;
    private final LoadingLayoutBase header;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> refreshListener;
    private OnLastItemVisibleListener lastItemListener;
    private boolean refreshing;
    private boolean pulling;
    private float downY;
    private int lastFiredCount = -1;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new DefaultLoadingLayout(context);
        header.setVisibility(GONE);
        refreshableView = createRefreshableView(context, attrs);
        addHeader(header);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        if (refreshableView instanceof AbsListView) {
            ((AbsListView) refreshableView).setOnScrollListener(new LastItemWatcher());
        }
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Puts the loading header in place; by default above the refreshable view. */
    protected void addHeader(View headerView) {
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.refreshListener = listener;
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        this.lastItemListener = listener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        ((AdapterView<?>) refreshableView).setOnItemClickListener(listener);
    }

    public void setAdapter(ListAdapter adapter) {
        ((AbsListView) refreshableView).setAdapter(adapter);
    }

    public LoadingLayoutBase getLoadingLayoutProxy() {
        return header;
    }

    /** Starts a refresh as a completed pull would: shows the header and calls the listener. */
    public void setRefreshing() {
        if (mode == Mode.DISABLED || refreshing) {
            return;
        }
        refreshing = true;
        lastFiredCount = -1;
        header.setVisibility(VISIBLE);
        header.onRefreshing();
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    public void onRefreshComplete() {
        refreshing = false;
        header.onReset();
        header.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !pulling
                && event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop() && isAtTop()) {
            pulling = true;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pulling) {
            return super.onTouchEvent(event);
        }
        float distance = (event.getY() - downY) / 2;
        float threshold = 60 * getResources().getDisplayMetrics().density;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            header.setVisibility(VISIBLE);
            header.onPull(distance / threshold);
            if (distance > threshold) {
                header.onReleaseToRefresh();
            } else {
                header.onPullToRefresh();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pulling = false;
            if (distance > threshold && action == MotionEvent.ACTION_UP) {
                setRefreshing();
            } else {
                onRefreshComplete();
            }
        }
        return true;
    }

    private boolean isAtTop() {
        if (refreshableView instanceof AbsListView) {
            AbsListView list = (AbsListView) refreshableView;
            return list.getChildCount() == 0
                    || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop());
        }
        return refreshableView.getScrollY() == 0;
    }

    /** Fires the last-item listener when the last row is on screen, once for each row count. */
    private class LastItemWatcher implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int first, int visible, int total) {
            if (total > 0 && first + visible >= total && total != lastFiredCount && lastItemListener != null) {
                lastFiredCount = total;
                lastItemListener.onLastItemVisible();
            }
        }
    }

    /** Header with one line for the state and one for the last-updated note. */
    private static class DefaultLoadingLayout extends LoadingLayoutBase {
        private final TextView stateView;
        private final TextView noteView;
        private CharSequence pullLabel = "下拉刷新";
        private CharSequence releaseLabel = "释放立即刷新";
        private CharSequence refreshingLabel = "正在刷新...";

        DefaultLoadingLayout(Context context) {
            super(context);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(VERTICAL);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            stateView = new TextView(context);
            noteView = new TextView(context);
            noteView.setVisibility(GONE);
            box.addView(stateView);
            box.addView(noteView);
            addView(box);
            onReset();
        }

        @Override
        public int getContentSize() {
            return getHeight();
        }

        @Override
        public void onPullToRefresh() {
            stateView.setText(pullLabel);
        }

        @Override
        public void onRefreshing() {
            stateView.setText(refreshingLabel);
        }

        @Override
        public void onPull(float scaleOfLayout) {
        }

        @Override
        public void onReleaseToRefresh() {
            stateView.setText(releaseLabel);
        }

        @Override
        public void onReset() {
            stateView.setText(pullLabel);
        }

        @Override
        public void setPullLabel(CharSequence pullLabel) {
            this.pullLabel = pullLabel;
        }

        @Override
        public void setRefreshingLabel(CharSequence refreshingLabel) {
            this.refreshingLabel = refreshingLabel;
        }

        @Override
        public void setReleaseLabel(CharSequence releaseLabel) {
            this.releaseLabel = releaseLabel;
        }

        @Override
        public void setNote(String note) {
            noteView.setText(note);
            noteView.setVisibility(note == null || note.length() == 0 ? GONE : VISIBLE);
        }
    }
}
