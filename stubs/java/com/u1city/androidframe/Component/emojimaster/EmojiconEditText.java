// Stand-in for the maker framework's emoji edit text: a plain EditText (the system draws emoji).
package com.u1city.androidframe.Component.emojimaster;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmojiconEditText extends EditText {

    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
