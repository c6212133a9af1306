/*
 * A dialog with an empty title and a fixed content layout, whose confirm button just dismisses it.
 */
package app.valrelin.a15912.view.liveShow;

import android.app.Activity;

import com.u1city.androidframe.customView.dialog.BaseDialog;

import app.valrelin.a15912.R;

public class CommonTitleDialog extends BaseDialog {

    public CommonTitleDialog(Activity mContext) {
        super(mContext);
        setTitleText("");
        setContentLayout(R.layout.dialog_comman_title_context);
        setConfirmClickListener(new DialogDismissClickListener(this));
    }


}
