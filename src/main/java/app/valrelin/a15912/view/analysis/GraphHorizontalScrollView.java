/*
 * Adds nothing to HorizontalScrollView; its only constructor is the two-argument one used when
 * inflating from XML.
 */
package app.valrelin.a15912.view.analysis;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** Scrolls the shop-data graph sideways when its days are wider than the screen. */
public class GraphHorizontalScrollView extends HorizontalScrollView {

    public GraphHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
