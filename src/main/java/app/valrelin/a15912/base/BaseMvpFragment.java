/*
 * Ties a presenter's lifetime to the fragment's own. onAttach keeps the context, onCreate builds
 * and attaches the presenter, onCreateView inflates and binds the layout, onViewCreated runs the
 * subclass hooks, and onDestroy releases the presenter. Subclasses supply the layout id and the
 * presenter, and override only the hooks they need, which are empty here.
 */
package app.valrelin.a15912.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;
import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter;

import butterknife.ButterKnife;

/**
 * Base of the app's MVP fragments. onCreate creates the presenter and attaches this fragment to
 * it; the view is inflated from {@link #getLayoutId()} and bound, then the hooks run in this order:
 * setupToolbar, initView, initData, loadData, autoRefresh.
 */
public abstract class BaseMvpFragment extends Fragment implements MvpView {
    /**
     * Set in onAttach and never cleared, so it is null only before the first attach; showToast
     * relies on it.
     */
    public Context mContext;
    private MvpPresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built before any view exists, so createPresenter must not touch bound
        // views. Attaching it at once lets presenter calls made from the later hooks reach this
        // view.
        presenter = createPresenter();
        BaseActivity.attach(presenter, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding follows inflation so that the injected views are set before onViewCreated runs
        // the hooks.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        initView();
        initData();
        loadData();
        autoRefresh();
    }

    protected abstract int getLayoutId();

    public abstract MvpPresenter createPresenter();

    public void setupToolbar() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    /** Starts the first refresh of a pull-to-refresh list. */
    protected void autoRefresh() {
    }

    public MvpPresenter getPresenter() {
        return presenter;
    }

    public BaseActivity getBaseActivity() {
        // While the fragment is detached, getActivity gives null and so does this; a host that is
        // not a BaseActivity makes the cast fail.
        return (BaseActivity) getActivity();
    }

    /** See {@link BaseActivity#updateLoadMore}. */
    public void updateLoadMore(boolean isRefresh, BaseQuickAdapter adapter, int total, int pageSize) {
        BaseActivity.applyLoadMore(isRefresh, adapter, total, pageSize);
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(mContext, message);
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a presenter built on BasePresenter is told to release.
        if (presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).onDestroy();
        }
    }
}
