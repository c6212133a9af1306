/*
 * Handles taps on one sent-record row. The record's mobile is passed to the activity's toCall only
 * when the bean exists, its mobile is non-empty and its isRegister is 0; taps on any other row do
 * nothing.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import app.valrelin.a15912.model.javabean.customerDevelop.SendSMSRecordBean;

import com.u1city.androidframe.common.text.StringUtils;

class SendRecordClickListener implements View.OnClickListener {
    private final SMSendListActivity activity;
    private final SendSMSRecordBean bean;

    SendRecordClickListener(SMSendListActivity activity, SendSMSRecordBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (bean != null && !StringUtils.isEmpty(bean.getMobile()) &&
                bean.getIsRegister() == 0) {
            activity.toCall(bean.getMobile());
        }
    }
}
