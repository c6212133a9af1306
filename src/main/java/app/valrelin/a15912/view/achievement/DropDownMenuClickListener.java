/*
 * Opens the drop-down menu at the anchor view given at construction whenever the bound view is
 * clicked, since the clicked view itself is not used for placement.
 */
package app.valrelin.a15912.view.achievement;

import android.view.View;

import app.valrelin.a15912.view.customView.DropDownMenuView;

class DropDownMenuClickListener implements View.OnClickListener {
  final TeamPerformanceFragment fragment;
  final DropDownMenuView dropDownMenu;
  final View anchorView;

  DropDownMenuClickListener(TeamPerformanceFragment fragment,
      DropDownMenuView dropDownMenu, View anchorView) {
    this.fragment = fragment;
    this.dropDownMenu = dropDownMenu;
    this.anchorView = anchorView;
  }

  @Override public void onClick(View v) {
    dropDownMenu.show(anchorView);
  }
}
