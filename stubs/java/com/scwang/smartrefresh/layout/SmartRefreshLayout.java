// Stand-in for SmartRefreshLayout 1.0.x: a container whose content, pulled down from its top, refreshes.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Holds one content view. Dragging down further than {@code 60dp} while the content is at its top
 * starts a refresh: the listener is called and the layout stays refreshing until
 * {@link #finishRefresh()}. No header is drawn.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private boolean enableRefresh = true;
    private boolean headerTranslationContent = true;
    private boolean disableContentWhenRefresh;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** Whether the content follows the finger while pulled. */
    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        headerTranslationContent = enabled;
        return this;
    }

    /** Whether the content ignores touches while refreshing. */
    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Only clears the flag, with no delay and nothing to close, since here the content already
        // springs back on release; the library's finishRefresh animates its header shut.
        refreshing = false;
        return this;
    }

    /** Starts a refresh soon after, unless one runs or refresh is off; true when started. */
    @Override
    public boolean autoRefresh() {
        if (refreshing || !enableRefresh) {
            return false;
        }
        refreshing = true;
        // The listener runs on a later message while the content stays where it is, unlike the
        // library, whose autoRefresh first animates the header open.
        post(new RefreshStart());
        return true;
    }

    private class RefreshStart implements Runnable {
        @Override
        public void run() {
            if (refreshListener != null) {
                refreshListener.onRefresh(SmartRefreshLayout.this);
            }
        }
    }

    private boolean contentAtTop() {
        return getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing && disableContentWhenRefresh) {
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && enableRefresh && !refreshing
                && ev.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop() && contentAtTop()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = enableRefresh && !refreshing;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging && headerTranslationContent && getChildCount() > 0) {
                    getChildAt(0).setTranslationY(Math.max(0, dy) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getChildCount() > 0) {
                    getChildAt(0).setTranslationY(0);
                }
                if (dragging && ev.getActionMasked() == MotionEvent.ACTION_UP && dy >= DensityUtil.dp2px(60)) {
                    refreshing = true;
                    new RefreshStart().run();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
