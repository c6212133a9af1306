/*
 * Starts a customer search when the keyboard's send action or the Enter key fires on the search
 * box.
 */
package app.valrelin.a15912.view.coupon;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.u1city.androidframe.common.text.StringUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final ChooseCustomerActivity activity;

    SearchEditorActionListener(ChooseCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event is null for some IME actions, so it is checked before its key code is read.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            activity.searchEditText.setFocusable(true);
            activity.searchEditText.requestFocus();
            // Whitespace-only input is ignored. Otherwise the empty-state text is set first, so
            // that an empty result reads as "no customers" for this search.
            if (!StringUtils.isEmpty(activity.searchEditText.getText().toString().trim())) { // 如果有内容搜索
                activity.emptyTextView.setText("暂无顾客");
                activity.loadCustomerList(true);
            }
        }
        // Returning false leaves the event unconsumed, so default editor handling still runs.
        return false;
    }
}
