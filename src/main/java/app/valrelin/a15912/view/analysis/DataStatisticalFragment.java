/*
 * Inflates the summary layout, keeps the three figure TextViews and points two links at the
 * product and shop analysis screens. It then sends the statistics request with a
 * DataStatisticalCallback that receives this fragment. The TextViews and decimalFormat are
 * package-visible, within reach of that callback in the same package.
 */
package app.valrelin.a15912.view.analysis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;

import java.text.DecimalFormat;

/**
 * The last seven days' visitors, orders and order amount (filled by DataStatisticalCallback), and
 * the ways to the product and shop figures.
 */
public class DataStatisticalFragment extends Fragment {
    TextView visitorCountView;
    TextView orderCountView;
    TextView orderAmountView;
    /**
     * The pattern always gives two decimals, so 3 shows as "3.00" and 12.5 as "12.50".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_statistical, container, false);
        visitorCountView = (TextView) view.findViewById(R.id.tv_visitor_count);
        orderCountView = (TextView) view.findViewById(R.id.tv_order_count);
        orderAmountView = (TextView) view.findViewById(R.id.tv_order_amount);
        view.findViewById(R.id.tv_product_data).setOnClickListener(new OpenClickListener(ProductAnalysisActivity.class));
        view.findViewById(R.id.tv_shop_data).setOnClickListener(new OpenClickListener(ShopDataAnalysisActivity.class));
        // The request is sent on every onCreateView, so a recreated view asks again. The three
        // fields are assigned before the request goes out.
        ApiClient.getInstance().getDataStatistics(new DataStatisticalCallback(this, this));
        return view;
    }

    /** Opens one of the figure screens. */
    class OpenClickListener implements View.OnClickListener {
        /**
         * This is the activity class to launch; each link gets its own listener instance.
         */
        private final Class<?> target;

        OpenClickListener(Class<?> target) {
            this.target = target;
        }

        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), target));
        }
    }
}
