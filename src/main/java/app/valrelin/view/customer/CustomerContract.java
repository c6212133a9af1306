/*
 * Declares the view callbacks that CustomerPresenter's subscribers call: customer details, a tag
 * list page, and three integer result callbacks. The subscribers shown pass 1 to onTagsAdded and
 * to onSaved.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.model.javabean.customer.CustomerInfoBean;
import app.valrelin.a15912.model.javabean.customer.NewCustomerTagBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;

public interface CustomerContract {
    interface View2 extends MvpView {

        void showCustomerInfo(CustomerInfoBean customerInfo);

        void showTags(NewCustomerTagBean tagBean);

        void showSaveResult(int result);

        void onTagsAdded(int result);

        void onSaved(int result);
    }
}
