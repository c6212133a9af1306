/*
 * Turns a picked date into the activity's year and month filter, switches it to range 1 and
 * reloads product analysis from the first page.
 */
package app.valrelin.a15912.view.analysis;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class ProductDatePickListener implements OnTimeSelectListener {
    final ProductAnalysisActivity activity;

    ProductDatePickListener(ProductAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat yearDateformat = new SimpleDateFormat("yyyy");
        SimpleDateFormat monthDateformat = new SimpleDateFormat("MM");
        activity.year = yearDateformat.format(date);
        // MM keeps a leading zero, so March gives "03" and the toolbar then shows "03月".
        activity.month = monthDateformat.format(date);
        activity.dateRange = 1;
        activity.mToolbarRightTv.setText(activity.month + "月");
        // Reload runs after month, year and dateRange are set, since it queries with those
        // fields.
        activity.loadData(true);
    }
}
