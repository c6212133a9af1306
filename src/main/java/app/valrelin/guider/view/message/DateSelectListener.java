package app.valrelin.guider.view.message;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

class DateSelectListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
  final MessageRemindActivity activity;

  /**
   * The same format turns both start and end picks into their stored strings.
   */
  final SimpleDateFormat dateFormat;

  DateSelectListener(MessageRemindActivity activity, SimpleDateFormat dateFormat) {
    this.activity = activity;
    this.dateFormat = dateFormat;
  }

  @Override
  public void onTimeSelect(Date date, View v) {
    // the picked time goes to the start or the end of the range, depending on which one is edited
    if(activity.isStartTime) {
      activity.startTime = dateFormat.format(date);
    } else {
      activity.endTime = dateFormat.format(date);
    }
    // Both bounds are passed after every pick, so the bound not being edited keeps whatever value
    // it already held.
    activity.showDateRange(activity.startTime, activity.endTime);
  }
}
