/*
 * Caps the length of the nick (15) or signature (30) being edited in SignatureEditActivity,
 * reading and writing that activity's shared fields. beforeTextChanged stores the pre-edit text,
 * which afterTextChanged then measures.
 */
package app.valrelin.a15912.view.guiderTalking;

import android.text.Editable;
import android.text.TextWatcher;

class LengthLimitWatcher	implements TextWatcher{
	final SignatureEditActivity activity;


	private int	selectionStart;
	private int	selectionEnd;

	LengthLimitWatcher(SignatureEditActivity activity){
		this.activity = activity;
		this.selectionStart = 0;
		this.selectionEnd = 0;
	}
	@Override
	public void afterTextChanged(Editable s){
		if (activity.editType.equals("nick")) {
			activity.currentEditText = activity.nickEditText;
			if (activity.isFirstNickEdit) {
				// On the first edit only, the limit is reduced by the original text's length. For
				// example, an original nick of 4 characters gives 11, and later edits get 15.
				activity.maxLength = 15 - activity.originalText.length();
				activity.isFirstNickEdit = false;
			} else {
				activity.maxLength = 15;
			}
		} else if (activity.editType.equals("signature")) {
			activity.currentEditText = activity.signatureEditText;
			if (activity.isFirstSignatureEdit) {
				activity.maxLength = 30 - activity.originalText.length();
				activity.isFirstSignatureEdit = false;
			} else {
				activity.maxLength = 30;
			}
		}
		selectionStart = activity.currentEditText.getSelectionStart();
		selectionEnd = activity.currentEditText.getSelectionEnd();
		com.u1city.module.common.LogUtil.info("main", "selectionStart" + selectionStart);

		// Compares the length recorded before this edit against maxLength. When it is over, the
		// text from the character before the cursor through the selection end is deleted.
		if (activity.textBeforeChange.length() > activity.maxLength) {
			com.u1city.androidframe.common.toast.ToastUtil.show(activity, "只能输入" + activity.maxLength + "个字哦");
			s.delete(selectionStart - 1, selectionEnd);
			// The cursor is read before setText, which resets the selection, and is restored
			// afterwards.
			int tempSelection = activity.currentEditText.getSelectionStart();
			activity.currentEditText.setText(s);
			activity.currentEditText.setSelection(tempSelection);
		}
		// Shows the remaining count. For example, a limit of 15 with 10 characters before the edit
		// shows 5.
		activity.remainingCountView.setText((activity.maxLength - activity.textBeforeChange.length()) + "");
	}

	@Override
	public void beforeTextChanged(CharSequence s,
								  int start,
								  int count,
								  int after){
		activity.textBeforeChange = s;
	}

	@Override
	public void onTextChanged(CharSequence s,
							  int start,
							  int before,
							  int count){

	}
}
