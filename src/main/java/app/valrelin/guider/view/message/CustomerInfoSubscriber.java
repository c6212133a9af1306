/*
 * Turns the customer-info response into a CustomerBean for the remind view. Each field read from
 * the response is copied onto a new bean that carries the requested customer id, and the bean goes
 * to showCustomer. If a read throws JSONException, or the request fails, the view instead gets a
 * fallback bean through showDefaultCustomer. That bean holds only the id, a fixed guest nickname
 * and a belongs-to-guider flag of 0.
 */
package app.valrelin.guider.view.message;

import app.valrelin.a15912.model.javabean.customer.CustomerBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;
import com.u1city.module.http.HttpResult;

import org.json.JSONException;

class CustomerInfoSubscriber extends BaseSubscriber<HttpResult> {
    final GuiderRemindPresenter presenter;
    final String customerId;

    CustomerInfoSubscriber(GuiderRemindPresenter presenter, MvpView iView, String customerId) {
        super(iView);
        this.presenter = presenter;
        this.customerId = customerId;
    }

    @Override
    public void onSuccess(HttpResult response) {
        try {
            // These reads can throw JSONException, so a single bad key sends the whole record to
            // the guest fallback below, not just that field.
            String customerPhoto = response.getString("picUrl");
            String customerName = response.getString("nickName");
            String customerPhone = response.getString("mobile");
            double distance = response.getDouble("distance");
            int isBelongGuiderCustomer = response.getInt("isBelongGuiderCustomer");
            String svipLabel = response.getString("svipLabel");
            CustomerBean msgCustomer = new CustomerBean();
            msgCustomer.setCustomerId(customerId);
            msgCustomer.setPortrait(customerPhoto);
            msgCustomer.setNickName(customerName);
            msgCustomer.setDistance(distance);
            msgCustomer.setMobile(customerPhone);
            msgCustomer.setIsBelongGuiderCustomer(isBelongGuiderCustomer);
            msgCustomer.setSvipLabel(svipLabel);

            ((GuiderRemindContract.View2) presenter.getView()).showCustomer(msgCustomer);
        } catch (JSONException e) {
            e.printStackTrace();
            // The fallback keeps the requested customer id, so the view can still tell which
            // customer the placeholder stands for.
            CustomerBean msgCustomer = new CustomerBean();
            msgCustomer.setCustomerId(customerId);
            msgCustomer.setNickName("游客");
            msgCustomer.setIsBelongGuiderCustomer(0);
            ((GuiderRemindContract.View2) presenter.getView()).showDefaultCustomer(msgCustomer);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        // A failed request gets the same guest placeholder as a parse error, so the view receives
        // a customer either way.
        CustomerBean msgCustomer = new CustomerBean();
        msgCustomer.setCustomerId(customerId);
        msgCustomer.setNickName("游客");
        msgCustomer.setIsBelongGuiderCustomer(0);
        ((GuiderRemindContract.View2) presenter.getView()).showDefaultCustomer(msgCustomer);
    }
}
