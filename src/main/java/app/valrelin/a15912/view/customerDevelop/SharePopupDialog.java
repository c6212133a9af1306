/*
 * Share tip dialog with an animated dismissal. dismiss plays the exit animation on the rl_content
 * view, and the dialog actually closes in dismissImmediately once the animation ends. Any click
 * routed to onClick goes through that same animated path.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.valrelin.a15912.R;

import com.u1city.module.dialog.BaseDialog;

class SharePopupDialog extends BaseDialog {
    final NewDownAppFragment fragment;
    View shareView;

    SharePopupDialog(NewDownAppFragment fragment, Activity activity, int width, int height) {
        super(activity, width, height);
        this.fragment = fragment;
        shareView = findViewById(R.id.rl_content);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void dismiss() {
        Animation anim = AnimationUtils.loadAnimation(fragment.mContext, R.anim.down_share_tip_dialog_exit);
        shareView.startAnimation(anim);
        anim.setAnimationListener(new SharePopupAnimationListener(this));
    }

    /**
     * Bypasses the animated override; calling dismiss here instead would start the exit animation
     * again.
     */
    final void dismissImmediately() {
        super.dismiss();
    }


}
