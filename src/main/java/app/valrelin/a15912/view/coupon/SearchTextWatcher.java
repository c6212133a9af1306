/*
 * Reloads the full customer list as soon as the search box is cleared.
 */
package app.valrelin.a15912.view.coupon;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final ChooseCustomerActivity activity;

    SearchTextWatcher(ChooseCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // Checks the field's current text, not s. Any non-empty change does nothing, so a search
        // only runs on the editor action.
        if (activity.searchEditText.getText().toString().length() == 0) {
            activity.loadCustomerList(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
