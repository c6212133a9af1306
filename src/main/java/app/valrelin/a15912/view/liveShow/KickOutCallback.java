/*
 * Handles the response to the kick-out request made from CheckKickOutDialog, dismissing the dialog
 * on success and on error. A resultCode of "1" posts "KickOutSuccess" on the default EventBus. Any
 * other code shows a toast saying the viewer was already kicked out.
 */
package app.valrelin.a15912.view.liveShow;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

/**
 * 踢出直播
 */
class KickOutCallback extends com.u1city.module.http.HttpCallback {
    final CheckKickOutDialog dialog;

    KickOutCallback(CheckKickOutDialog dialog, Context context, boolean showLoading, boolean cancelable) {
        super(context, showLoading, cancelable);
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(com.u1city.module.http.HttpResult response) throws Exception {
        this.dialog.dismiss();
        if (response.getString("resultCode").equalsIgnoreCase("1")) {
            EventBus.getDefault().post("KickOutSuccess");
        } else
            com.u1city.androidframe.common.toast.ToastUtil.show(this.dialog.context, "您已经踢出过该观众，无需重复操作");
    }

    @Override
    public void onError(int errorCode) {
        this.dialog.dismiss();
    }
}
