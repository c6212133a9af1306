/*
 * Toggles edit mode on CustomerTagActivity for each Void event. If the selected-tags adapter is
 * editable, the activity completes the edit; otherwise it starts one.
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

class TagConfirmAction implements Action1<Void> {
    final CustomerTagActivity activity;

    TagConfirmAction(CustomerTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        this.handleConfirm(aVoid);
    }

    public void handleConfirm(Void aVoid) {
        if(this.activity.selectedTagAdapter.getEditable()) {
            this.activity.completeEdit();
        } else {
            this.activity.startEdit();
        }
    }
}
