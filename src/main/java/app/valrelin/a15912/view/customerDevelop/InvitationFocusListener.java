/*
 * When the watched view gains focus, sets the given window to always show the soft keyboard.
 * Losing focus changes nothing, so the mode stays set afterwards.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

class InvitationFocusListener implements View.OnFocusChangeListener {
    final CustomerInvitationActivity activity;
    final Window window;

    InvitationFocusListener(CustomerInvitationActivity activity, Window window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
