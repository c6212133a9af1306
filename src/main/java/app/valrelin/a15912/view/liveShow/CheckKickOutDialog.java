/*
 * Asks for confirmation before a viewer is kicked out of a live. The constructor makes a TextView
 * holding the question the dialog body and installs KickOutConfirmListener. On confirm, that
 * listener sends liveId and customerId to ApiClient.kickOutLiveViewer, with a KickOutCallback
 * built from this dialog and its activity.
 */
package app.valrelin.a15912.view.liveShow;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.u1city.androidframe.customView.dialog.ConfirmDialog;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;

/**
 * Asks before kicking a viewer out of a live; confirming asks the server to do it.
 */
public class CheckKickOutDialog extends ConfirmDialog {
    /**
     * Kept on the dialog because the confirm listener is a static nested class and reaches the
     * activity and ids only through its dialog reference.
     */
    final Activity context;
    final String liveId;
    final int customerId;

    public CheckKickOutDialog(Activity context, String liveId, int customerId) {
        super(context);
        this.context = context;
        this.liveId = liveId;
        this.customerId = customerId;
        TextView question = new TextView(context);
        question.setText(R.string.live_kick_out_question);
        setCustomView(question);
        setConfirmListener(new KickOutConfirmListener(this));
    }

    /** Confirm: kick the viewer out. */
    static class KickOutConfirmListener implements View.OnClickListener {
        final CheckKickOutDialog dialog;

        KickOutConfirmListener(CheckKickOutDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            ApiClient.getInstance().kickOutLiveViewer(dialog.liveId, dialog.customerId,
                    new KickOutCallback(dialog, dialog.context, true, false));
        }
    }
}
