/*
 * Runnable that, when run, shows a toast on SignatureEditActivity asking the user to enter a new
 * guider nickname.
 */
package app.valrelin.a15912.view.guiderTalking;

import com.u1city.androidframe.common.toast.ToastUtil;

class NickPromptRunnable	implements  Runnable{
	final SignatureEditActivity activity;
	NickPromptRunnable(SignatureEditActivity activity){
		this.activity = activity;
	}
	@Override
	public void run(){
		ToastUtil.show(activity, "请输入新的导购昵称");
	}
}
