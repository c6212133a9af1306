/*
 * Draws a polyline of daily values. setData, setCurrentIndex and setDefaultTopValue store state
 * and ask for a redraw. onMeasure widens the view to fit one slot per point. onDraw scales each
 * value against a top value, joins each point to the one before it and labels it above.
 */
package app.valrelin.a15912.view.analysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.valrelin.a15912.model.javabean.analysis.ShopDatasBean;

import com.blankj.utilcode.util.SizeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Line graph of a shop figure by day, one point per day from left to right, each labelled with
 * its value (two decimals for the amount type 2). The scale tops at the larger of the highest
 * value and the default top value; the point at the current index is drawn larger.
 */
public class GraphView extends View {
    /**
     * Each day gets a 48dp slot, and its point sits at the slot's centre.
     */
    private final int step = SizeUtils.dp2px(48);
    /**
     * This margin is kept above and below the plot; the dot sizes and label offset are derived
     * from it too.
     */
    private final int pad = SizeUtils.dp2px(20);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<ShopDatasBean> data = new ArrayList<ShopDatasBean>();
    private int type;
    private int defaultTopValue;
    /**
     * -1 matches no index, so no dot is enlarged until setCurrentIndex is called.
     */
    private int currentIndex = -1;

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#f25d56"));
        paint.setStrokeWidth(SizeUtils.dp2px(2));
        paint.setTextSize(SizeUtils.dp2px(10));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(ArrayList<ShopDatasBean> data, int type) {
        this.data = data;
        this.type = type;
        // requestLayout is needed as well as invalidate because the point count sets the measured
        // width.
        requestLayout();
        invalidate();
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
        invalidate();
    }

    public void setDefaultTopValue(int value) {
        defaultTopValue = value;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view takes the offered width or 48dp per point, whichever is larger. Ten days need
        // 480dp, so on a narrower parent the view grows past it and can be scrolled sideways. The
        // height is fixed at 160dp whatever the spec.
        int width = Math.max(MeasureSpec.getSize(widthMeasureSpec), step * data.size());
        setMeasuredDimension(width, SizeUtils.dp2px(160));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Starting from the default keeps small values from filling the whole height. With default
        // 100 and values 20 and 50, the top stays 100 and 50 sits halfway up.
        double top = defaultTopValue;
        for (ShopDatasBean bean : data) {
            top = Math.max(top, bean.getData());
        }
        // Labels show two decimals only for the order-amount type; other types are rounded to
        // whole numbers.
        DecimalFormat format = new DecimalFormat(type == ShopDataFragment.TYPE_ORDER_AMOUNT ? "0.00" : "0");
        float lastX = 0, lastY = 0;
        for (int i = 0; i < data.size(); i++) {
            double value = data.get(i).getData();
            float x = step * i + step / 2f;
            // A value of 0 lands at height minus pad, and the top value lands at pad. A top of 0
            // puts every point on the baseline instead of dividing by zero.
            float y = (float) (getHeight() - pad - (getHeight() - 2 * pad) * (top > 0 ? value / top : 0));
            if (i > 0) {
                canvas.drawLine(lastX, lastY, x, y, paint);
            }
            // The selected day's dot has radius pad/3, twice the pad/6 of the others.
            canvas.drawCircle(x, y, i == currentIndex ? pad / 3f : pad / 6f, paint);
            canvas.drawText(format.format(value), x, y - pad / 2f, paint);
            lastX = x;
            lastY = y;
        }
    }
}
