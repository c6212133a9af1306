/*
 * A bottom popup offering three share targets: the constructor inflates popup_down_share and makes
 * itself the click listener of the three items, and a tap closes the popup, then passes the tapped
 * view on to OnItemClickListener.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.valrelin.a15912.R;

/**
 * The share targets, popped up from the bottom; a tap on one closes it and tells the listener.
 */
public class SharePopup extends PopupWindow implements View.OnClickListener {
    private final OnItemClickListener listener;

    public SharePopup(Context context, OnItemClickListener listener) {
        // Full width, as tall as its content; the true makes the window focusable.
        super(LayoutInflater.from(context).inflate(R.layout.popup_down_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.listener = listener;
        // Each of these ids must be in the layout, or findViewById returns null and the
        // constructor throws.
        for (int id : new int[]{R.id.tv_wechat, R.id.tv_moments, R.id.tv_copy_link}) {
            getContentView().findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The popup is closed before the listener runs, so whatever the listener opens next is not
        // covered by it.
        dismiss();
        listener.onItemClick(v);
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }
}
