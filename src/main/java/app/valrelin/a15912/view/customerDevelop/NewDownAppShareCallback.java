/*
 * Share popup item listener that forwards the clicked view unchanged to
 * NewDownAppFragment.onShareClick.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

class NewDownAppShareCallback implements SharePopup.OnItemClickListener {
    final NewDownAppFragment fragment;

    NewDownAppShareCallback(NewDownAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view) {
        fragment.onShareClick(view);
    }
}
