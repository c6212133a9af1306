/*
 * Closes the activity's add popup, clears the activity's reference to it and hides the shade
 * layout when the back key reaches the popup's view.
 */
package app.valrelin.a15912.view.customerGroup;

import android.view.KeyEvent;
import android.view.View;

class PopupBackKeyListener implements View.OnKeyListener {
    private final CustomerGroupActivity activity;

    PopupBackKeyListener(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.popupWindow.dismiss();
            activity.popupWindow = null;
            activity.shadeLayout.setVisibility(View.GONE);
        }
        // Returns false so the key event is not consumed and other handlers still receive it.
        return false;
    }
}
