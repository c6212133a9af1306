/*
 * Re-filters the activity's contact list whenever the search text changes; the before and after
 * hooks do nothing.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.text.Editable;
import android.text.TextWatcher;

class ContactSearchTextWatcher implements TextWatcher {
    final ContactAddActivity activity;

    ContactSearchTextWatcher(ContactAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires for every edit, deletions included, so filterContacts runs once per keystroke.
        activity.filterContacts();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
