/*
 * Contract for the two-dimension code screen: showCode receives a loaded code bean, and showError
 * receives a message to display.
 */
package app.valrelin.a15912.view.customerDevelop;

import app.valrelin.a15912.model.bean.TwoDimensionCodeBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;

public interface TwoDimensionCodeContract {
    interface TwoDimensionCodeView extends MvpView {
        void showCode(TwoDimensionCodeBean bean);//展示二维码

        void showError(String ttl);
    }
}
