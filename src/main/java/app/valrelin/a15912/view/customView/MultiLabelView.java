/*
 * Shows a set of texts as a horizontal row of plain TextViews, built again from scratch on every
 * setLabels call.
 */
package app.valrelin.a15912.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A row of small labels, one per text.
 */
public class MultiLabelView extends LinearLayout {

    public MultiLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the labels in place of the earlier ones; style is the label look, drawn alike here. */
    public void setLabels(ArrayList<String> labels, int style) {
        // Clears first so that repeated calls do not stack labels; an empty list leaves the row
        // empty.
        removeAllViews();
        for (String label : labels) {
            TextView view = new TextView(getContext());
            view.setText(label);
            // 16 px of right padding spaces each label from the next.
            view.setPadding(0, 0, 16, 0);
            addView(view);
        }
    }
}
