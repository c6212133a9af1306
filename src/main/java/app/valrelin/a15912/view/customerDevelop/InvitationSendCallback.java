/*
 * Handles the reply to a request for the given mobile string. A success empties the stored backlog
 * under EXTRA_SEND_SUCCEED_MOBILES and clears the activity's sendMobiles. A failure with code
 * "001" appends the mobiles to that backlog, and withUnrecorded puts the backlog after the next
 * batch. Success, error and failure replies all reset isSending.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;

import com.u1city.androidframe.common.prefs.PrefsUtils;
import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

class InvitationSendCallback extends HttpCallback {
    final CustomerInvitationActivity activity;
    final String mobile;

    InvitationSendCallback(CustomerInvitationActivity activity, Context context,
                           boolean showProgress, boolean showErrorModel, String mobile) {
        super(context, showProgress, showErrorModel);
        this.activity = activity;
        this.mobile = mobile;
    }

    /** The mobiles to record: these, then those texted before whose record the server refused. */
    static String withUnrecorded(Context context, String mobiles) {
        String unrecorded = PrefsUtils.getString(context, "EXTRA_SEND_SUCCEED_MOBILES");
        // Example: mobiles "a,b" with a stored backlog of "c" gives "a,b,c"; an empty backlog
        // returns mobiles unchanged.
        return StringUtils.isEmpty(unrecorded) ? mobiles : mobiles + "," + unrecorded;
    }

    @Override
    public void onSuccess(HttpResult t) {
        if (t.isSuccess()) {
            if (activity.isSending) {
                activity.isSending = false;
            }
            activity.sendMobiles = "";
            PrefsUtils.putString(activity, "EXTRA_SEND_SUCCEED_MOBILES", "");
        }
    }

    @Override
    public void onError(int statusCode) {
        if (activity.isSending) {
            activity.isSending = false;
        }
    }

    @Override
    public void onFailure(HttpResult t) {
        if (activity.isSending) {
            activity.isSending = false;
        }
        // Only the failure path clears isRequesting; success and error leave it unchanged.
        activity.isRequesting = false;
        if ("001".equals(t.getCode())) {
            if (!activity.isSending) {
                // Appends this request's mobile string to the stored backlog: stored "a" with
                // mobile "b,c" becomes "a,b,c".
                String smss = PrefsUtils.getString(activity, "EXTRA_SEND_SUCCEED_MOBILES");
                if (!StringUtils.isEmpty(smss)) {
                    smss += "," + mobile;
                } else {
                    smss = mobile;
                }
                PrefsUtils.putString(activity, "EXTRA_SEND_SUCCEED_MOBILES", smss);
            }
        }
    }
}
