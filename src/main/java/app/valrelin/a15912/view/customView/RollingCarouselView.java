/*
 * A ViewFlipper whose children setViews replaces as a whole and which turns to the next at a fixed
 * interval.
 */
package app.valrelin.a15912.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/** Shows its views one at a time, turning to the next every few seconds. */
public class RollingCarouselView extends ViewFlipper {
    /**
     * Milliseconds between flips: 3000, so each view shows for three seconds.
     */
    private static final int INTERVAL = 3000;

    public RollingCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public void setViews(List<View> views) {
        // Flipping stops while the children are swapped and starts again after the new ones are
        // added.
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        startFlipping();
    }
}
