/*
 * Listener for SharePopupDialog's exit animation. Only the end event is handled, where it performs
 * the real dismissal, so the dialog stays on screen until the animation has played.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.animation.Animation;

class SharePopupAnimationListener implements Animation.AnimationListener {
    final SharePopupDialog dialog;

    SharePopupAnimationListener(SharePopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismissImmediately();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
