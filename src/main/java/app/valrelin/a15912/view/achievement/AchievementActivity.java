/*
 * Shows the month's achievement through two fragments declared in the layout, which initData finds
 * by id, and labels the toolbar with the current month. Tapping the label opens a year-and-month
 * picker whose choice goes to AchievementDatePickerListener.
 */
package app.valrelin.a15912.view.achievement;

import android.view.View;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseActivity;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The guider's achievement of a month: online and offline orders. The month at the top right
 * opens a month picker.
 */
public class AchievementActivity extends BaseActivity implements View.OnClickListener {
    TextView mToolbarRightTv;
    OnLineAchievementFragment onLineFragment;
    OffLineAchievementFragment offLineFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_achievement;
    }

    @Override
    protected void initData() {
        mToolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        // The label is the two-digit month plus 月, so March gives "03月".
        mToolbarRightTv.setText(new SimpleDateFormat("MM").format(new Date()) + "月");
        mToolbarRightTv.setOnClickListener(this);
        // findFragmentById returns null when the layout has no fragment with that id, and the
        // field then stays null.
        onLineFragment = (OnLineAchievementFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_online);
        offLineFragment = (OffLineAchievementFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_offline);
    }

    @Override
    public void onClick(View v) {
        // The array turns on year and month only, leaving day, hour, minute and second off; any
        // click opens the picker, because only the label uses this listener.
        new TimePickerBuilder(this, new AchievementDatePickerListener(this))
                .setType(new boolean[]{true, true, false, false, false, false}).setTitleText("选择月份").build().show();
    }
}
