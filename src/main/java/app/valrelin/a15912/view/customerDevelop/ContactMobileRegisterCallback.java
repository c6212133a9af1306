/*
 * Handles the server's reply to a registration check on contact mobiles. The "mobileList" field is
 * parsed into MobileIsRegisterBean entries and passed to the contact adapter's
 * updateRegisterState. Errors are ignored, so the rows keep their previous state.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;

import app.valrelin.a15912.model.javabean.customerDevelop.MobileIsRegisterBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import java.util.List;

class ContactMobileRegisterCallback extends HttpCallback {
    private final ContactAddActivity activity;

    ContactMobileRegisterCallback(ContactAddActivity activity, Context context, boolean showProgress, boolean showErrorModel) {
        super(context, showProgress, showErrorModel);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult t) throws Exception {
        List<MobileIsRegisterBean> list = JsonHelper.getInstance().fromJsonList(t.getString("mobileList"), MobileIsRegisterBean.class);
        // Reaches the adapter through the activity, so contactAdapter must already be set when the
        // reply arrives.
        activity.contactAdapter.updateRegisterState(list);
    }

    @Override
    public void onError(int statusCode) {
    }
}
