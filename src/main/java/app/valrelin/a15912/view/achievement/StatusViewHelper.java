/*
 * Toggles a single error view and routes clicks on it to a retry listener. The constructor wires
 * the view's click to a RetryClick that forwards to the OnRetryListener. showError and showContent
 * only switch that view between VISIBLE and GONE, and reload hides it before starting a refresh.
 */
package app.valrelin.a15912.view.achievement;

import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Swaps a list for its error view after a failed load; a click on the error view goes to the
 * retry listener, and {@link #reload()} brings the list back and refreshes it.
 */
public class StatusViewHelper {
    private final View errorView;
    private final RefreshLayout refreshLayout;

    public StatusViewHelper(View errorView, RefreshLayout refreshLayout, OnRetryListener listener) {
        this.errorView = errorView;
        this.refreshLayout = refreshLayout;
        // The listener is bound once here for the helper's lifetime. RetryClick does not check for
        // null, so a null listener fails only when the error view is clicked.
        errorView.setOnClickListener(new RetryClick(listener));
    }

    public void showError() {
        errorView.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        errorView.setVisibility(View.GONE);
    }

    public void reload() {
        // The error view is hidden before the refresh starts, so the refresh runs with the content
        // in view whatever its outcome.
        showContent();
        refreshLayout.autoRefresh();
    }

    public interface OnRetryListener {
        void onRetryClick(View v);
    }

    private static class RetryClick implements View.OnClickListener {
        private final OnRetryListener listener;

        RetryClick(OnRetryListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            listener.onRetryClick(v);
        }
    }
}
