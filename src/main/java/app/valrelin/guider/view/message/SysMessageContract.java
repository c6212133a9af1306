/*
 * Declares what the system message screen shows: the loaded message info, a load error, and the
 * success or error text of a send.
 */
package app.valrelin.guider.view.message;

import app.valrelin.guider.model.javabean.message.MySysmessageInfoBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;

public interface SysMessageContract {

    interface View2 extends MvpView {
        void showSysMessage(MySysmessageInfoBean messageInfo);
        void showError(String errorMsg);
        void showSendSuccess(String msg);
        void showSendError(String errorMsg);
    }

}
