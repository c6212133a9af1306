/*
 * Click handler that forwards every click, whatever view it came from, to goBack on the
 * DataStatisticalActivity given at construction.
 */
package app.valrelin.a15912.view.analysis;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final DataStatisticalActivity activity;

    BackClickListener(DataStatisticalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.goBack();
    }
}
