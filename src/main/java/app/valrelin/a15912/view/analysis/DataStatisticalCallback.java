/*
 * Writes the visitor count, order count and order amount from an HTTP result straight into the
 * summary views of DataStatisticalFragment.
 */
package app.valrelin.a15912.view.analysis;

import android.support.v4.app.Fragment;

import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

class DataStatisticalCallback extends HttpCallback {
    final DataStatisticalFragment fragment;

    DataStatisticalCallback(DataStatisticalFragment fragment, Fragment parent) {
        super(parent);
        this.fragment = fragment;
    }

    @Override
    public void onError(int statusCode) {
    }

    @Override
    public void onSuccess(HttpResult data) throws Exception {
        String totalVisitorCount = data.getString("totalVisitorCount");
        // An empty visitor count string is shown as 0; otherwise the string is shown as received.
        if (StringUtils.isEmpty(totalVisitorCount)) {
            this.fragment.visitorCountView.setText(String.valueOf(0));
        } else {
            this.fragment.visitorCountView.setText(String.valueOf(totalVisitorCount));
        }

        int totalOrderCount = data.getInt("totalOrderCount");
        this.fragment.orderCountView.setText(String.format("%d", totalOrderCount));
        Double totalAmount = data.getDouble("totalAmount");

        // The amount is shown through the fragment's decimalFormat, so that pattern decides the
        // digits displayed.
        this.fragment.orderAmountView.setText(String.format("最近7天的订单总额 ¥%s", this.fragment.decimalFormat.format(totalAmount)));
    }
}
