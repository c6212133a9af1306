/*
 * Click listener that dismisses the popupWindow of the activity reached through the given
 * PopupHelper.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
final    PicActivity.PopupHelper host;

    DismissClickListener(PicActivity.PopupHelper host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.activity.popupWindow.dismiss();
    }
}
