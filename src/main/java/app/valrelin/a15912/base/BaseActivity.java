/*
 * Gives each screen a presenter tied to its lifecycle, plus a toast helper, back-arrow toolbars
 * and a load-more helper for paged lists. The presenter is created once in onCreate, kept for
 * getPresenter, and given onDestroy after the activity's own. Only BasePresenter instances are
 * attached and destroyed; any other or null presenter is just held.
 */
package app.valrelin.a15912.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import app.valrelin.a15912.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;
import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter;

import butterknife.ButterKnife;

/**
 * Base of the app's MVP screens. onCreate sets the layout from {@link #getLayoutId()}, binds the
 * views, creates the presenter and attaches this screen to it, then calls {@link #initData()}.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements MvpView {
    /**
     * Set to this at the start of onCreate, so it is null before that.
     */
    public Context mContext;
    private MvpPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout and initData run, so subclasses can already use it there.
        mContext = this;
        setContentView(getLayoutId());
        // Must come after setContentView, so that the views being bound exist.
        ButterKnife.bind(this);
        // Created after binding. attach then gives the presenter its view before initData can
        // start loading through it.
        presenter = createPresenter();
        attach(presenter, this);
        initData();
    }

    @SuppressWarnings("unchecked")
    static void attach(MvpPresenter presenter, MvpView view) {
        // A null presenter fails instanceof, so screens without one skip attaching.
        if (presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).attachView(view);
        }
    }

    protected abstract int getLayoutId();

    /** The screen's presenter; a screen without one keeps null. */
    public MvpPresenter createPresenter() {
        return null;
    }

    protected void initData() {
    }

    public void setupToolbar() {
    }

    public void initStatusBar() {
    }

    public MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(this, message);
    }

    /** Ends the load-more footer once the adapter holds all {@code total} rows, else readies the next page. */
    public void updateLoadMore(boolean isRefresh, BaseQuickAdapter adapter, int total, int pageSize) {
        applyLoadMore(isRefresh, adapter, total, pageSize);
    }

    static void applyLoadMore(boolean isRefresh, BaseQuickAdapter adapter, int total, int pageSize) {
        // Example with total 25 and pageSize 10: after two pages size is 20, so the next page is
        // readied. After the third page size is 25, which calls loadMoreEnd(false) and keeps the
        // end footer unless isRefresh. With total 8 and 8 rows, size <= pageSize passes true and
        // hides the footer.
        int size = adapter.getData().size();
        if (size >= total) {
            // A list that fits on its first page needs no "no more" footer.
            adapter.loadMoreEnd(isRefresh || size <= pageSize);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /** Shows a back arrow that calls {@link #goBack()} when showBack, else no navigation icon. */
    public void setToolbar(Toolbar toolbar, boolean showBack) {
        if (showBack) {
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            // The listener holds this activity, so a subclass that overrides goBack changes what
            // the arrow does.
            toolbar.setNavigationOnClickListener(new BackListener(this));
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    /** Titles the toolbar and gives it a back arrow. */
    public void initToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setToolbar(toolbar, true);
    }

    public void goBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the presenter is told last.
        if (presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).onDestroy();
        }
    }

    /** Toolbar navigation click: back. */
    static class BackListener implements View.OnClickListener {
        private final BaseActivity activity;

        BackListener(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.goBack();
        }
    }
}
