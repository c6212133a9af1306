/*
 * Touch interceptor for ChooseDatePopup: a touch outside the popup dismisses it and is consumed;
 * every other event returns false and is handled normally.
 */
package app.valrelin.a15912.view.analysis;

import android.view.MotionEvent;
import android.view.View;

class DismissTouchListener implements View.OnTouchListener {
    final ChooseDatePopup popup;

    DismissTouchListener(ChooseDatePopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //如果出现以外的触摸，则关闭弹窗
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            this.popup.popupWindow.dismiss();
            return true;
        }
        return false;
    }
}
