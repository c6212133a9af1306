/*
 * Defers a fragment's loading until its view exists and it is shown, either through a pager's
 * visibility hint or through show and hide. isPrepared links the view lifecycle to those
 * callbacks: it is set once initView has run and cleared with the view. So lazyLoad never runs
 * without a view, but it runs again each time the fragment reappears.
 */
package app.valrelin.a15912.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lazy-loading fragment. onCreateView inflates {@link #getLayoutId()} (subclasses bind on the
 * returned view); then setupToolbar and initView run, the fragment counts as prepared, and
 * {@link #lazyLoad()} runs each time it is prepared and visible.
 */
public abstract class BaseFragment extends Fragment {
    protected boolean isPrepared;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        initView();
        isPrepared = true;
        // Covers a fragment that is already visible when its view is made, whose visibility hint
        // may have arrived while isPrepared was still false.
        if (getUserVisibleHint() && !isHidden()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before the view exists is skipped here and picked up by
        // onViewCreated.
        if (isVisibleToUser && isPrepared) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isPrepared) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A later onViewCreated sets it again, re-running initView and, if the fragment is
        // visible, lazyLoad.
        isPrepared = false;
    }

    protected abstract int getLayoutId();

    /** Loads the data once the view is prepared and the fragment visible. */
    protected void lazyLoad() {
    }

    protected void initView() {
    }

    public void setupToolbar() {
    }

    public View findView(int id) {
        // getView() is null before onCreateView returns and after the view is destroyed, so this
        // then throws a NullPointerException.
        return getView().findViewById(id);
    }

    /** Starts the intent; anim fades the screens over. */
    public void openActivity(Intent intent, boolean anim) {
        startActivity(intent);
        if (anim) {
            // Called right after startActivity so that it applies to that transition.
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public BaseActivity getBaseActivity() {
        // The cast throws ClassCastException if the host is not a BaseActivity, and the result is
        // null while the fragment is detached.
        return (BaseActivity) getActivity();
    }
}
