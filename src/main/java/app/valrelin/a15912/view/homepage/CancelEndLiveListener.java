/*
 * Dismisses the fragment's end-live dialog and shows its live dialog again; both dialogs must
 * already exist on the fragment.
 */
package app.valrelin.a15912.view.homepage;

import android.view.View;

/**
 * "取消" on the end-live question: closes it and offers the interrupted live again.
 */
class CancelEndLiveListener implements View.OnClickListener {
    final MainFragment fragment;

    CancelEndLiveListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.endLiveDialog.dismiss();
        fragment.liveDialog.show();
    }
}
