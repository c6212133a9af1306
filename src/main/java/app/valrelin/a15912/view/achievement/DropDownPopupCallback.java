/*
 * Closes the given tips popup when any view inside it reports a click, without checking which view
 * it was.
 */
package app.valrelin.a15912.view.achievement;

import android.view.View;

class DropDownPopupCallback implements TipsPopupWindow.OnViewClickListener {
  final TeamPerformanceFragment fragment;
  final TipsPopupWindow popupWindow;

  DropDownPopupCallback(TeamPerformanceFragment fragment, TipsPopupWindow popupWindow) {
    this.fragment = fragment;
    this.popupWindow = popupWindow;
  }

  @Override public void onViewClick(View v) {
    popupWindow.dismiss();
  }
}
