/*
 * Feeds every touch the list sees to a GestureDetectorCompat. RowGestures maps a tap or a long
 * press to the row under the finger and hands its ViewHolder to a subclass. Touches are never
 * consumed, so the list still scrolls and the rows' own views still get their events.
 */
package app.valrelin.a15912.view.liveShow.addcommodity.listener;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns taps and long presses on a RecyclerView's rows into row clicks.
 */
public abstract class CommodityItemTouchListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerView recyclerView;
    private final GestureDetectorCompat detector;

    public CommodityItemTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.detector = new GestureDetectorCompat(recyclerView.getContext(), new RowGestures());
    }

    public abstract void onItemClick(RecyclerView.ViewHolder viewHolder);

    public abstract void onItemLongClick(RecyclerView.ViewHolder viewHolder);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        detector.onTouchEvent(e);
        // False lets the event go on to the list and its children; the detector has only watched
        // it.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        detector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private RecyclerView.ViewHolder holderAt(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Null when the touch falls between or below the rows; then no callback runs.
        return child == null ? null : recyclerView.getChildViewHolder(child);
    }

    private class RowGestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            RecyclerView.ViewHolder holder = holderAt(e);
            if (holder != null) {
                onItemClick(holder);
            }
            // This value comes back from the detector's onTouchEvent, which onInterceptTouchEvent
            // ignores.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            RecyclerView.ViewHolder holder = holderAt(e);
            if (holder != null) {
                onItemLongClick(holder);
            }
        }
    }
}
