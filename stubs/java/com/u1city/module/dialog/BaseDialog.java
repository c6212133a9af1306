// Stand-in for the maker framework's layout dialog: a Dialog showing a layout, with init hooks run by init().
package com.u1city.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The layout is set in the constructor, so views can be looked up (or bound) right after it;
 * {@link #init()} then runs initView(), initData() and setListeners().
 */
public class BaseDialog extends Dialog implements View.OnClickListener {
    protected Activity context;

    public BaseDialog(Activity context, int layout) {
        super(context);
        this.context = context;
        setContentView(layout);
    }

    public BaseDialog(Activity context, int layout, int style) {
        super(context, style);
        this.context = context;
        setContentView(layout);
    }

    public void init() {
        initView();
        initData();
        setListeners();
    }

    /** Hook: find and set up views. */
    public void initView() {
    }

    /** Hook: fill the views. */
    public void initData() {
    }

    /** Hook: attach listeners. */
    public void setListeners() {
    }

    /** Hook: clicks on views given this dialog as listener. */
    @Override
    public void onClick(View v) {
    }
}
