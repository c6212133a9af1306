// Stand-in for the maker framework's emoji text view: a plain TextView (the system draws emoji).
package com.u1city.androidframe.Component.emojimaster;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiconTextView extends TextView {

    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether to draw emoji with the system font; the system font is always used here. */
    public void setUseSystemDefault(boolean useSystemDefault) {
    }
}
