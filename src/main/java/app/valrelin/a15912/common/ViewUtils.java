/*
 * Widens a view's touchable area by handing its parent a TouchDelegate whose rectangle is the
 * view's hit rectangle grown on every side. The work is posted so that it runs after layout, when
 * the hit rectangle is known.
 */
package app.valrelin.a15912.common;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * View helpers.
 */
public class ViewUtils {
    private static final ViewUtils INSTANCE = new ViewUtils();

    public static ViewUtils getInstance() {
        return INSTANCE;
    }

    /** Lets taps up to size pixels around the view reach it, once it is laid out in its parent. */
    public void expandTouchArea(View view, int size) {
        view.post(new Expander(view, size));
    }

    private static class Expander implements Runnable {
        final View view;
        final int size;

        Expander(View view, int size) {
            this.view = view;
            this.size = size;
        }

        @Override
        public void run() {
            Rect area = new Rect();
            view.getHitRect(area);
            // Negative insets grow the rectangle: size 10 turns (50,50,90,90) into
            // (40,40,100,100).
            area.inset(-size, -size);
            ((View) view.getParent()).setTouchDelegate(new TouchDelegate(area, view));
        }
    }
}
