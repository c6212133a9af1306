/*
 * Applies a drop-down choice to the team list: the position becomes the fragment's date type and
 * the reload condition, from a reset page.
 */
package app.valrelin.a15912.view.achievement;

import android.widget.TextView;

import app.valrelin.a15912.view.customView.DropDownMenuView;

class TeamDropDownListener implements DropDownMenuView.OnItemSelectListener {
  final TeamPerformanceFragment fragment;
  final TextView dropDownText;

  TeamDropDownListener(TeamPerformanceFragment fragment, TextView dropDownText) {
    this.fragment = fragment;
    this.dropDownText = dropDownText;
  }

  @Override public void onItemSelect(String string, int position) {
    fragment.dateType = position;
    fragment.switchCondition(true, position + "");
    // Position 0 shows 今日, 1 shows 昨日, and any other position shows 本月.
    dropDownText.setText(position == 0 ? "今日" : (position == 1 ? "昨日" : "本月"));
  }
}
