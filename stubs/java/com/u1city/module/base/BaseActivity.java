// Stand-in for the maker framework's base activity: a content layout under an optional title layout, with init hooks and a loading dialog.
package com.u1city.module.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.u1city.androidframe.common.toast.ToastUtil;

/**
 * Subclasses call {@link #initContentView} from onCreate; it then runs the hooks
 * {@link #initView()}, {@link #initData()} and {@link #loadData()} in that order.
 */
public class BaseActivity extends FragmentActivity {
    public Context context;
    int pageIndex = 1;
    private ProgressDialog loadingDialog;

    /**
     * Does the activity's onCreate, shows the title layout (if not 0) above the content layout,
     * then runs the init hooks.
     */
    protected void initContentView(Bundle savedInstanceState, int layout, int titleLayout) {
        super.onCreate(savedInstanceState);
        context = this;
        if (titleLayout == 0) {
            setContentView(layout);
        } else {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            LayoutInflater inflater = LayoutInflater.from(this);
            inflater.inflate(titleLayout, root, true);
            View content = inflater.inflate(layout, root, false);
            root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            setContentView(root);
        }
        initView();
        initData();
        loadData();
    }

    /** Hook: find and set up views. */
    public void initView() {
    }

    /** Hook: set up data after the views. */
    public void initData() {
    }

    /** Hook: start loading the screen's data. */
    public void loadData() {
    }

    /** Starts paging over from the first page. */
    public void resetPage() {
        pageIndex = 1;
    }

    public void goBack() {
        finish();
    }

    public void closePage() {
        finish();
    }

    public void finishAnimation() {
        finish();
    }

    /** Opens a screen; the flag asks for a transition animation, which this stand-in does not play. */
    public void startActivity(Intent intent, boolean anim) {
        startActivity(intent);
    }

    /** Opens a screen for a result; the flag asks for a transition animation, which this stand-in does not play. */
    public void openPage(Intent intent, int requestCode, boolean anim) {
        startActivityForResult(intent, requestCode);
    }

    public void showToast(String message) {
        ToastUtil.show(this, message);
    }

    public void startLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }
}
