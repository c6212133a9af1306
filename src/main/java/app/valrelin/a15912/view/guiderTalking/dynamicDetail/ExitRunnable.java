/*
 * Runnable that calls exitPage on SubmitSuccessActivity, so the exit can be posted as a task.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

class ExitRunnable implements Runnable {
    final SubmitSuccessActivity activity;

    ExitRunnable(SubmitSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPage();
    }
}
