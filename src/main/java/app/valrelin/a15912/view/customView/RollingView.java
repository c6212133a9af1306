/*
 * Builds one carousel row in code: a square head image on the left and text to its right, both
 * centred vertically. Two setters fill them.
 */
package app.valrelin.a15912.view.customView;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;

/** One carousel line: a small head picture and a text. */
public class RollingView extends LinearLayout {
    private final ImageView head;
    private final TextView content;

    public RollingView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        // 24 dp in pixels, the head's width and height; at density 3 this is 72 px.
        int size = SizeUtils.dp2px(24);
        head = new ImageView(context);
        addView(head, new LayoutParams(size, size));
        content = new TextView(context);
        // A third of the head size is the gap: 72 px gives 24 px, about 8 dp.
        content.setPadding(size / 3, 0, 0, 0);
        addView(content);
    }

    public void setContent(String text) {
        content.setText(text);
    }

    public void setHead(String url) {
        // The shared image loader fetches the url and puts the picture into the head view.
        ImageLoaderHelper.getInstance().displayImage(url, head);
    }
}
