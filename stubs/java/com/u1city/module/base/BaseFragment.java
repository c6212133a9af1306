// Stand-in for the maker framework's base fragment: inflates its layout and runs init hooks.
package com.u1city.module.base;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {
    private View rootView;

    /**
     * Inflates the layout, then runs {@link #initView()} if initView is set and
     * {@link #initData()} if initData is set.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, int layout, boolean initView, boolean initData) {
        rootView = inflater.inflate(layout, container, false);
        if (initView) {
            initView();
        }
        if (initData) {
            initData();
        }
        return rootView;
    }

    /** Hook: find and set up views. */
    public void initView() {
    }

    /** Hook: load the fragment's data. */
    public void initData() {
    }

    /** Hook: reload on a pull. */
    public abstract void onRefresh();

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    /** Hides the host screen's loading dialog. */
    public void stopLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
    }
}
