/*
 * Loads a page of shop messages into SystemMsgActivity. When the response carries data, the
 * "shopMessages" list is deserialized and shown with the total count and the activity's refreshing
 * flag, and then the refresh indicator stops. Any exception on that path, and any error code, stop
 * the refresh and show a network-error toast.
 */
package app.valrelin.guider.view.message;

import android.content.Context;

import app.valrelin.guider.model.javabean.message.GuiderMessageBean;

import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

import java.util.List;

class SystemMsgCallback extends HttpCallback {
  final SystemMsgActivity activity;

  SystemMsgCallback(SystemMsgActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(HttpResult r) {
    try {
      // With empty data the list is not updated but the refresh still stops, so the screen keeps
      // its current list.
      if (!StringUtils.isEmpty(r.getData())) {
        List<GuiderMessageBean> msgList = JsonHelper.getInstance().fromJsonList(r.getString("shopMessages"), GuiderMessageBean.class);
        activity.showMessageList(msgList, r.getTotal(), activity.refreshing);

      }
      activity.stopRefresh();
    } catch (Exception e) {
      e.printStackTrace();
      // Sending the exception through onError gives parse failures the same stop-refresh and toast
      // as an error code.
      this.onError(1);
    }

  }

  @Override
  public void onError(int errorCode) {
    activity.stopRefresh();
    ToastUtil.showNetworkError(this.activity);
  }
}
