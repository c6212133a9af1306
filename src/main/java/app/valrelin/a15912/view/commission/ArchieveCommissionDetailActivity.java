/*
 * Reads the OrderBean from the "orderBean" extra and shows its creation date and, on a second
 * line, its amount prefixed with ¥. Both appear in a single TextView built in code, with no layout
 * file.
 */
package app.valrelin.a15912.view.commission;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.valrelin.a15912.model.javabean.order.OrderBean;

/** An achievement order's detail (extras orderBean, orderDetailType): its time and amount. */
public class ArchieveCommissionDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderBean order = (OrderBean) getIntent().getSerializableExtra("orderBean");
        TextView view = new TextView(this);
        view.setText(order.getCreateDate() + "\n¥" + order.getArchiveMent());
        setContentView(view);
    }
}
