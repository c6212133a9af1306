/*
 * Runs the contact filter and hides the keyboard when the search field sends its IME send action
 * or an Enter key event.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.u1city.module.common.LogUtil;
import com.u1city.module.config.Constants;

class ContactSearchEditorActionListener implements TextView.OnEditorActionListener {
    final ContactAddActivity activity;

    ContactSearchEditorActionListener(ContactAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LogUtil.debug(Constants.LOG_TAG, "onEditorAction:" + actionId);
        // event is null for plain IME actions, so it is null-checked before its key code is read.
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
            activity.filterContacts();
            activity.hideKeyboard(activity.etSearch);
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
