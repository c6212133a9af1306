/*
 * Dismisses the CommonTitleDialog it was created with, serving as that dialog's confirm action.
 */
package app.valrelin.a15912.view.liveShow;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final CommonTitleDialog dialog;

    DialogDismissClickListener(CommonTitleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
