/*
 * Enforces the 1000-character limit on the post text. onTextChanged stores the latest text on the
 * activity, and afterTextChanged measures it. Text over the limit shows a toast and sets
 * overLimit, which SubmitClickListener checks before submitting. Otherwise the watcher updates the
 * counter.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.text.Editable;
import android.text.TextWatcher;

import app.valrelin.a15912.R;

import com.blankj.utilcode.util.SpanUtils;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.androidframe.utils.ResourceUtils;

class DynamicAddingTextWatcher implements TextWatcher {
    final DynamicDetailAddingActivity activity;
    private int selectionEnd;
    private int selectionStart;

    DynamicAddingTextWatcher(DynamicDetailAddingActivity activity) {
        this.activity = activity;
        this.selectionStart = 0;
        this.selectionEnd = 0;
    }

    public void afterTextChanged(Editable editable) {
        this.selectionStart = this.activity.contentEdit.getSelectionStart();
        this.selectionEnd = this.activity.contentEdit.getSelectionEnd();
        // The limit is exclusive. Exactly 1000 characters passes, and 1001 shows the toast. While
        // the text is over the limit the counter is not redrawn, so it keeps its last value.
        if (this.activity.inputText.length() > 1000) {
            ToastUtil.show(this.activity.getApplicationContext(), "最多输入1000字");
            this.activity.overLimit = true;
        } else {
            this.activity.overLimit = false;
            // For 25 characters the counter reads "25/1000", with "25" in the main color.
            this.activity.wordCountText.setText((new SpanUtils()).append(String.valueOf(this.activity.inputText.length())).setForegroundColor(ResourceUtils.getColor(R.color.main_color)).append("/1000").create());
        }

    }

    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Keeps the changed text, and afterTextChanged measures this value.
        this.activity.inputText = text;
    }
}
