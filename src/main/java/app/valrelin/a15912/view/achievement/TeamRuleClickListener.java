/*
 * Tapping the rule view opens a popup that explains team achievement: paid orders count, and
 * refunds deduct in the same month, possibly below zero.
 */
package app.valrelin.a15912.view.achievement;

import android.view.View;

class TeamRuleClickListener implements View.OnClickListener {
  final TeamPerformanceFragment fragment;

  TeamRuleClickListener(TeamPerformanceFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    fragment.showPopupWindow("所有直属导购（含导购服务的会员）付款即可获得团队业绩，退款成功将会在当月进行业绩的扣减，如果扣减业绩大于获得业绩，则团队业绩会为负数");

  }
}
