/*
 * Wraps a PopupWindow that drops down under an anchor view and offers two date options, seven days
 * and month. The caller's single listener receives clicks from both options and tells them apart
 * by view id.
 */
package app.valrelin.a15912.view.analysis;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import app.valrelin.a15912.R;

public class ChooseDatePopup {
	private Activity activity;
	protected PopupWindow popupWindow;

	public ChooseDatePopup(Activity activity) {
		this.activity = activity;

		popupWindow = new PopupWindow(activity);
		// Installed once here, so the outside-touch dismissal applies to every later show.
		popupWindow.setTouchInterceptor(new DismissTouchListener(this));
	}

	public void show(View anchor, View.OnClickListener listener) {
		// Width, height and background all come from the same drop-box drawable, sized to its
		// minimum dimensions.
		popupWindow.setWidth(activity.getResources().getDrawable(R.drawable.img_drop_box).getMinimumWidth());
		popupWindow.setHeight(activity.getResources().getDrawable(R.drawable.img_drop_box).getMinimumHeight());
		popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.img_drop_box));
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		// Outside touch must be enabled for ACTION_OUTSIDE events to reach DismissTouchListener.
		popupWindow.setOutsideTouchable(true);
		// A fresh layout is inflated on each show, so the listener is bound anew each time.
		View layout = activity.getLayoutInflater().inflate(R.layout.pop_choose_date, null);
		layout.findViewById(R.id.tv_sevenday).setOnClickListener(listener);
		layout.findViewById(R.id.tv_mothdata).setOnClickListener(listener);
		popupWindow.setContentView(layout);
		popupWindow.showAsDropDown(anchor);
	}

	public void dismiss() {
		popupWindow.dismiss();
	}
}
