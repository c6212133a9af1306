// Stand-in for the maker framework's pull-to-refresh loading layout: the base of the header shown while pulling.
package com.u1city.module.pulltorefresh;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A header (or footer) view that follows the states of a pull: pulling, ready to release,
 * refreshing and reset.
 */
public abstract class LoadingLayoutBase extends FrameLayout {

    public LoadingLayoutBase(Context context) {
        super(context);
    }

    public abstract int getContentSize();

    public abstract void onPullToRefresh();

    public abstract void onRefreshing();

    public abstract void onPull(float scaleOfLayout);

    public abstract void onReleaseToRefresh();

    public abstract void onReset();

    public abstract void setPullLabel(CharSequence pullLabel);

    public abstract void setRefreshingLabel(CharSequence refreshingLabel);

    public abstract void setReleaseLabel(CharSequence releaseLabel);

    public abstract void setNote(String note);

    /** Shows when the list was last updated; the note line of the layout. */
    public void setLastUpdatedLabel(CharSequence label) {
        setNote(label == null ? null : label.toString());
    }
}
