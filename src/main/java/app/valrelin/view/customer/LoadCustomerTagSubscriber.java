/*
 * Receives the raw JSON string from the customer-tag load started in reloadTags.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.model.javabean.customer.NewCustomerTagBean;

import com.u1city.androidframe.rx.BaseSubscriber;
import com.u1city.androidframe.utils.json.JsonHelper;

/**
 * Shows the customer's tags on the tag page. A failed load changes nothing.
 */
class LoadCustomerTagSubscriber extends BaseSubscriber<String> {
    final CustomerTagActivity activity;

    LoadCustomerTagSubscriber(CustomerTagActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // The string is parsed into a NewCustomerTagBean and handed whole to showCustomerTags,
        // which replaces the upper tag list and recomputes the candidates.
        activity.showCustomerTags(JsonHelper.getInstance().fromJson(result, NewCustomerTagBean.class));
    }

    @Override
    public void onFailure(Throwable e) {
    }
}
