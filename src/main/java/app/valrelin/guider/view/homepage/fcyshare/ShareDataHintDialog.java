/*
 * Shows a hint dialog built from the dialog_share_data_hint layout, whose single action, the OK
 * text, closes it. The constructor binds the views before calling init(), because setListeners
 * uses okTv and would fail on a null field.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15912.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.u1city.module.dialog.BaseDialog;

public class ShareDataHintDialog extends BaseDialog {
    @Bind(R.id.ok_tv)
    TextView okTv;

    public ShareDataHintDialog(Activity activity) {
        super(activity, R.layout.dialog_share_data_hint, R.style.dialog_common);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void setListeners() {
        super.setListeners();
        okTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the OK view has this dialog as its listener, so ok_tv is the only id the switch
        // needs to handle.
        switch (v.getId()) {
            case R.id.ok_tv:
                dismiss();
                break;
        }
    }
}
