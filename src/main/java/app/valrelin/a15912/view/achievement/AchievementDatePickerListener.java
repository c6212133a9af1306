/*
 * Reacts to a month picked in the time picker. It shows the chosen month in the toolbar, then
 * stores the year and numeric month on both the online and offline fragments and reloads each one
 * from a reset page.
 */
package app.valrelin.a15912.view.achievement;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.u1city.androidframe.common.number.NumberUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

class AchievementDatePickerListener implements OnTimeSelectListener {
final AchievementActivity activity;

  AchievementDatePickerListener(AchievementActivity activity) {
    this.activity = activity;
  }

  @Override public void onTimeSelect(Date date, View v) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // Year stays a four-digit string, while month is turned into an int below; for example, a
    // March date gives "03", which NumberUtils.toInt makes 3.
    String year = new SimpleDateFormat("yyyy").format(date);
    String month = new SimpleDateFormat("MM").format(date);

    activity.mToolbarRightTv.setText(month + "月");
    //切换不同月份 需要重新加载数据
    activity.onLineFragment.month = NumberUtils.toInt(month);
    activity.onLineFragment.year = year;
    activity.onLineFragment.loadData(true);
    activity.offLineFragment.month = NumberUtils.toInt(month);
    activity.offLineFragment.year = year;
    activity.offLineFragment.loadData(true);
  }
}
