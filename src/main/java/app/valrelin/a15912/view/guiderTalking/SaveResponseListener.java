/*
 * Handles the server reply to saving the edited text. On success, it saves the nickname locally
 * when the activity has a nick parameter, shows a toast and passes savedText to onSaveSuccess. On
 * a failed reply, it shows the server's message in a long toast. A reply that is neither, and any
 * network error, produces no action here.
 */
package app.valrelin.a15912.view.guiderTalking;

import android.content.Context;

import app.valrelin.a15912.model.bean.TwoDimensionCodeBean;

import com.android.volley.VolleyError;
import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.JsonResponseCallback;

import org.json.JSONObject;

class SaveResponseListener	extends JsonResponseCallback{
	final SignatureEditActivity activity;
	final String savedText;

	SaveResponseListener(SignatureEditActivity activity,
						 final Context context,
						 String savedText){
		super(context);
		this.activity = activity;
		this.savedText = savedText;
	}
	@Override
	public void onSuccess(JSONObject response){
		TwoDimensionCodeBean twoDimensionCodeBean = new TwoDimensionCodeBean(response);
		if (twoDimensionCodeBean.isSuccess()) {

			if (!StringUtils.isEmpty(activity.nickParam)) {
				activity.saveNick(savedText);
			}

			ToastUtil.show(activity, "保存成功");
			activity.onSaveSuccess(savedText);
		} else if (twoDimensionCodeBean.isFailed()) {
			ToastUtil.showLong(activity.getApplicationContext(), twoDimensionCodeBean.getMessage());
		}
	}
	@Override
	public void onError(VolleyError error){

	}
}
