/*
 * Runnable that, when run, asks SignatureEditActivity to show its soft input.
 */
package app.valrelin.a15912.view.guiderTalking;

class SignatureEditCallback	implements Runnable{
	private final SignatureEditActivity activity;

	SignatureEditCallback(SignatureEditActivity activity){
		this.activity = activity;
	}

	@Override
	public void run(){
		activity.showSoftInput();
	}
}
