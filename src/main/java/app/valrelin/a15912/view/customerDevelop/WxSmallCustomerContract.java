/*
 * Contract for the small-customer list view: each load reports its refresh flag together with
 * either the parsed response or an error message.
 */
package app.valrelin.a15912.view.customerDevelop;

import app.valrelin.a15912.model.javabean.customerDevelop.WxSmallRequest;

import com.u1city.androidframe.framework.mvp.base.MvpView;

public interface WxSmallCustomerContract {
    interface WxSmallCustomerView extends MvpView {

        void onRequestSucceeded(boolean isRefresh, WxSmallRequest response);

        void onRequestFailed(boolean isRefresh, String message);
    }
}
