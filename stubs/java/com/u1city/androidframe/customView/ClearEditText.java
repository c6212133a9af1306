// Stand-in for the maker framework's clearable edit text: a clear mark at the right end empties the text.
package com.u1city.androidframe.customView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/** The mark shows while there is text; tapping it clears the text and tells the listener. */
public class ClearEditText extends EditText {

    public interface OnClearListener {
        void onClear();
    }

    private final GradientDrawable clearMark = new GradientDrawable();
    private OnClearListener clearListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        clearMark.setShape(GradientDrawable.OVAL);
        clearMark.setColor(Color.LTGRAY);
        clearMark.setBounds(0, 0, size, size);
        addTextChangedListener(new MarkUpdater());
        updateMark();
    }

    public void setOnClearListener(OnClearListener listener) {
        this.clearListener = listener;
    }

    private void updateMark() {
        setCompoundDrawables(null, null, length() > 0 ? clearMark : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && length() > 0
                && event.getX() >= getWidth() - getPaddingRight() - clearMark.getBounds().width()) {
            setText("");
            if (clearListener != null) {
                clearListener.onClear();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private class MarkUpdater implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateMark();
        }
    }
}
