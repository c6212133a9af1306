/*
 * A focusable PopupWindow as wide as its window and as tall as its content. close and onDismiss
 * are both plain dismiss calls, told apart only by name at the call sites.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A filter's drop-down under the filter tabs; closing it in any way reaches its dismiss listener.
 */
class FilterPopup extends PopupWindow {

    FilterPopup(View content, PopupWindow.OnDismissListener listener) {
        super(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a touch outside close the popup on older Android versions.
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        setOnDismissListener(listener);
    }

    /** Closes after a choice. */
    void close() {
        dismiss();
    }

    /** Closes without a choice. */
    void onDismiss() {
        dismiss();
    }
}
