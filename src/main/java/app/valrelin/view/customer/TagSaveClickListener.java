/*
 * Save click on CustomerTagActivity. While the selected tags are in edit mode it shows the exit
 * dialog first; otherwise it prepares the exit and finishes at once.
 */
package app.valrelin.view.customer;

import android.view.View;

class TagSaveClickListener implements View.OnClickListener {
    final CustomerTagActivity activity;

    TagSaveClickListener(CustomerTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(this.activity.selectedTagAdapter.getEditable()) {
            this.activity.showExitDialog();
        } else {
            this.activity.prepareExit();
            this.activity.finishPage();
        }
    }
}
