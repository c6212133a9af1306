/*
 * Builds a full-width, wrap-height popup whose only content is a TextView holding the tip. The
 * popup is its own click listener for that text and passes clicks on to an optional
 * OnViewClickListener. Until setOnViewClickListener is called, clicks do nothing.
 */
package app.valrelin.a15912.view.achievement;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/** A popup with a tip; a click on it goes to the listener. */
class TipsPopupWindow extends PopupWindow implements View.OnClickListener {
    private OnViewClickListener listener;

    TipsPopupWindow(Context context, String tip) {
        super(new TextView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView view = (TextView) getContentView();
        view.setText(tip);
        view.setBackgroundColor(0xEE333333);
        view.setTextColor(0xFFFFFFFF);
        // setPadding takes pixels, so this padding does not scale with screen density.
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(this);
    }

    void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The null check makes the listener optional; without it a click before
        // setOnViewClickListener would throw.
        if (listener != null) {
            listener.onViewClick(v);
        }
    }

    interface OnViewClickListener {
        void onViewClick(View v);
    }
}
