/*
 * Shows a list of labels on a NumberPicker whose values run from 0 to size minus 1, so the value
 * is the list index.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A wheel of text items.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setItems(List<String> items, int selected) {
        setDisplayedValues(items.toArray(new String[0]));
        setMinValue(0);
        // The list must not be empty, since that would make the maximum -1, below the minimum of
        // 0.
        setMaxValue(items.size() - 1);
        setValue(selected);
    }

    /** Position of the item in the middle of the wheel. */
    int getCurrentSelected() {
        return getValue();
    }
}
