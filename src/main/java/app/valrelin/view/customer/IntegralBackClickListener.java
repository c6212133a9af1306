/*
 * Any click finishes the CustomerIntegralActivity page, whichever view was clicked.
 */
package app.valrelin.view.customer;

import android.view.View;

class IntegralBackClickListener implements View.OnClickListener {
    final CustomerIntegralActivity activity;

    IntegralBackClickListener(CustomerIntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finishPage();
    }
}
