/*
 * A ListView with one extra step, refresh, which selects the last row so that a newly appended
 * number scrolls into view.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of numbers to invite.
 */
public class MobileListView extends ListView {

    public MobileListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Brings the last number, the one just added, into view. */
    public void refresh() {
        // With five numbers, getCount() is 5 and row 4, the last one, is selected.
        setSelection(getCount() - 1);
    }
}
