// Stand-in for StickyDecoration: a group title above the first row of each group, the current one pinned at the top.
package com.gavin.com.library;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.gavin.com.library.listener.GroupListener;

/**
 * Rows whose group name differs from the previous row's get a title bar above them; the title
 * of the top row's group stays pinned at the top of the list and is pushed up by the next one.
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {
    private final GroupListener groupListener;
    /**
     * The title bar's height, colours, text size and 10dp text margin are fixed in this stub. The
     * library's Builder can set them with setGroupHeight, setGroupBackground, setGroupTextColor
     * and other setters, and can also take a tap listener for the titles, which this stub lacks.
     */
    private final int height = dp(30);
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    private StickyDecoration(GroupListener groupListener) {
        this.groupListener = groupListener;
        background.setColor(Color.parseColor("#F1F1F1"));
        text.setColor(Color.parseColor("#666666"));
        text.setTextSize(dp(14));
    }

    private static int dp(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    private String name(int position) {
        return position < 0 ? null : groupListener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        return position == 0 || !TextUtils.equals(name(position), name(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position >= 0 && !TextUtils.isEmpty(name(position)) && isFirstInGroup(position)) {
            outRect.top = height;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String name = name(position);
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            if (i == 0) {
                int bottom = height;
                if (!TextUtils.equals(name, name(position + 1)) && child.getBottom() < height) {
                    bottom = child.getBottom();
                }
                draw(c, parent, name, bottom);
            } else if (isFirstInGroup(position)) {
                draw(c, parent, name, child.getTop());
            }
        }
    }

    private void draw(Canvas c, RecyclerView parent, String name, int bottom) {
        c.drawRect(parent.getPaddingLeft(), bottom - height, parent.getWidth() - parent.getPaddingRight(), bottom, background);
        c.drawText(name, parent.getPaddingLeft() + dp(10), bottom - height / 2 - (text.ascent() + text.descent()) / 2, text);
    }

    /** Builder.init(groupListener).build(). */
    public static class Builder {
        private final GroupListener groupListener;

        private Builder(GroupListener groupListener) {
            this.groupListener = groupListener;
        }

        public static Builder init(GroupListener groupListener) {
            return new Builder(groupListener);
        }

        public StickyDecoration build() {
            return new StickyDecoration(groupListener);
        }
    }
}
