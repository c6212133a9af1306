/*
 * Declares what the guider remind screen must display. That is a page of reminders with a refresh
 * flag, a fetched customer or its guest fallback, a reminder's detail text with its list position,
 * and an error message. The subscribers created by GuiderRemindPresenter call these methods.
 */
package app.valrelin.guider.view.message;

import app.valrelin.a15912.model.javabean.customer.CustomerBean;
import app.valrelin.guider.model.javabean.message.GuiderMessageRemindBean;
import app.valrelin.guider.model.javabean.message.GuiderMsgListRequest;

import com.u1city.androidframe.framework.mvp.base.MvpView;

public interface GuiderRemindContract {

    interface View2 extends MvpView {
        void showRemindList(GuiderMsgListRequest request, boolean isRefresh);
        void showCustomer(CustomerBean msgCustomer);
        void showDefaultCustomer(CustomerBean msgCustomer);
        void showRemindDetail(GuiderMessageRemindBean msgBean, int position, String detailInfo);
        void showError(String errorMsg);
    }

}
