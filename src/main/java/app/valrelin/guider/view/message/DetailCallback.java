/*
 * Fills the message detail screen from the JSON response, but only when the TwoDimensionCodeBean
 * wrapper reports success. The "Result" value is parsed as its own JSON object. Its content,
 * advise content, reply content, advise time and time then go into the activity's text views, the
 * message-content block is hidden and the reply block is shown. A JSONException stops the filling
 * partway, and the views already set keep their new values.
 */
package app.valrelin.guider.view.message;

import android.content.Context;
import android.view.View;

import com.android.volley.VolleyError;
import com.u1city.module.http.JsonResponseCallback;
import com.u1city.module.common.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.valrelin.a15912.model.bean.TwoDimensionCodeBean;

class DetailCallback extends JsonResponseCallback {
  final MymessageDetailActivity activity;

  DetailCallback(MymessageDetailActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(JSONObject r) {
    TwoDimensionCodeBean response = new TwoDimensionCodeBean(r);
    // A response that is not marked successful leaves the screen unchanged.
    if (response.isSuccess()) {
      LogUtil.debug("MymessageDetailActivity", "getGuiderMessageDetail:" + r.toString());
      try {
        // Result is read as a string and parsed again into its own JSONObject.
        JSONObject itemsObj = new JSONObject(r.getString("Result"));

        // A missing msgType key throws here, before any view has been touched.
        int msgType = itemsObj.getInt("msgType");
        activity.adviseContentTv.setVisibility(View.VISIBLE);
        String msgSource = itemsObj.getString("content");
        activity.contentTv.setText(msgSource);

        String adviseContent = itemsObj.getString("adviseContent");

        activity.adviseContentTv.setText(adviseContent);
        String replyContent = itemsObj.getString("replyContent");

        activity.replyContentTv.setText(replyContent);

        activity.msgContentLayout.setVisibility(View.GONE);
        activity.replyLayout.setVisibility(View.VISIBLE);

        String msgTime = itemsObj.getString("adviseTime");
        activity.adviseTimeTv.setText(msgTime);

        String time = itemsObj.getString("time");
        // replace swaps every "T" for a space, so a date and time joined by "T" show as joined by
        // a space.
        if (!time.equals("")) {
          time = time.replace("T", " ");
        }

        activity.timeTv.setText(time);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onError(VolleyError error) {

  }
}
