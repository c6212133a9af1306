/*
 * When the watched view gains focus, sets the window's soft input mode so that the keyboard is
 * always shown; losing focus leaves the mode as it is.
 */
package app.valrelin.a15912.view.customerGroup;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

class SoftInputFocusListener implements View.OnFocusChangeListener {
    private final Window window;
    private final CustomerGroupActivity activity;

    SoftInputFocusListener(CustomerGroupActivity activity, Window window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            window.setSoftInputMode(WindowManager
                    .LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
