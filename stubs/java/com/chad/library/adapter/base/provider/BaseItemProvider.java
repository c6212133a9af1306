// Stand-in for BaseRecyclerViewAdapterHelper 2.x's item provider: draws the rows of one type in a MultipleItemRvAdapter.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

/** One row type: its type number, its layout and how a row is bound. */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {
    /** The list's context, set before the first row is made. */
    public Context mContext;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);
}
