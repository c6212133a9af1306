/*
 * Turns a tap on the function grid into an activity launch. The tapped entry is read from the
 * fragment's menuAdapter, its type picks an activity class, and the fragment's openActivity starts
 * it with false as the second argument. Types without a case, such as 1, 5 or 6, open nothing.
 */
package app.valrelin.a15912.view.homepage;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15912.model.javabean.homepage.MenuBean;
import app.valrelin.a15912.view.achievement.MyPerformanceActivity;
import app.valrelin.a15912.view.analysis.DataStatisticalActivity;
import app.valrelin.a15912.view.commission.NewMyCommissionActivity;
import app.valrelin.a15912.view.customerDevelop.InviteOpenCardActivity;
import app.valrelin.a15912.view.distribution.inviteguider.InviteGuiderActivity;
import app.valrelin.a15912.view.guiderTalking.GuiderTalkingActivity;
import app.valrelin.client.view.distribution.detailrecord.CommissionDetailRecordActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tap on the function grid opens the screen of the entry's type.
 */
class MenuItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MainFragment fragment;

    MenuItemClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Read from the fragment's adapter rather than from the adapter argument, so position must
        // index fragment.menuAdapter.
        MenuBean menu = fragment.menuAdapter.getItem(position);
        // Stays null for unmapped types, and that null is what skips the launch below.
        Class<?> target = null;
        // For example, type 4 opens DataStatisticalActivity and type 9 opens
        // CommissionDetailRecordActivity, the one target from the app.valrelin.client package.
        switch (menu.getType()) {
            case 0:
                target = GuiderTalkingActivity.class;
                break;
            case 2:
                target = MyPerformanceActivity.class;
                break;
            case 3:
                target = NewMyCommissionActivity.class;
                break;
            case 4:
                target = DataStatisticalActivity.class;
                break;
            case 7:
                target = InviteOpenCardActivity.class;
                break;
            case 8:
                target = InviteGuiderActivity.class;
                break;
            case 9:
                target = CommissionDetailRecordActivity.class;
                break;
            default:
                break;
        }
        if (target != null) {
            fragment.openActivity(new Intent(fragment.getActivity(), target), false);
        }
    }
}
