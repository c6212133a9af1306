// Stand-in for the maker framework's MVP presenter base: context, attached view, loading indicator and paging.
package com.u1city.androidframe.framework.mvp.base.presenter;

import android.app.ProgressDialog;
import android.content.Context;

import com.u1city.androidframe.common.prefs.PrefsUtils;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;
import com.u1city.androidframe.framework.mvp.base.MvpView;

/**
 * Base of the presenters. The screen that creates a presenter attaches itself with
 * {@link #attachView}; a presenter built on a context that is itself the view needs no attaching.
 * Pages count from 1.
 */
public abstract class BasePresenter<V extends MvpView> implements MvpPresenter {
    private static final int PAGE_SIZE = 20;

    public Context context;
    private V view;
    private int pageIndex = 1;
    private ProgressDialog loadingDialog;

    public BasePresenter(Context context) {
        this.context = context;
    }

    public void attachView(V view) {
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    public V getView() {
        if (view == null && context instanceof MvpView) {
            return (V) context;
        }
        return view;
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(context);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }

    public void resetPage() {
        pageIndex = 1;
    }

    public void nextPage() {
        pageIndex++;
    }

    /** Id of the signed-in user, as the sign-in stored it under "userId". */
    public String getUserId() {
        return PrefsUtils.getString(context, "userId");
    }

    /** Store of the signed-in user, as the sign-in stored it under "storeId". */
    public String getStoreId() {
        return PrefsUtils.getString(context, "storeId");
    }

    /** Called when the screen that owns this presenter goes away. */
    public abstract void onDestroy();
}
