/*
 * Calls the activity's reload() when run, so reload can be passed wherever a Runnable is expected.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

class ReloadRunnable implements Runnable {
    final DynamicDetailAddingActivity activity;

    ReloadRunnable(DynamicDetailAddingActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.reload();
    }
}
