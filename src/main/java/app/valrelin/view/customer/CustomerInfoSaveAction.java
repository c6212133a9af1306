/*
 * On subscription, sends the customer update request built from two sources: full name and
 * nickname come from the activity's customerInfo, and every other field comes from the given
 * MyInfoBean.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.model.javabean.guider.MyInfoBean;

import app.valrelin.a15912.api.ApiClient;

import rx.Observable;
import rx.Subscriber;

class CustomerInfoSaveAction implements Observable.OnSubscribe<String> {

    final CustomerInfoDetailActivity activity;
    final MyInfoBean bean;

    CustomerInfoSaveAction(CustomerInfoDetailActivity activity, MyInfoBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        // The user id becomes a string by concatenation with an empty string; the two true flags
        // go to the save task, which passes them on to HttpCallback's constructor.
        ApiClient.getInstance().updateCustomerInfo(bean.getUserid() + "", activity.customerInfo.getFullName(),
                bean.getSex(), bean.getProvince(),
                bean.getCity(), bean.getDistrict(), bean.getMobilePhone(), bean.getAddress(), bean.getBirthday(),
                activity.customerInfo.getNickName(), bean.getRemark(), new CustomerInfoSaveTask(this, activity.context,
                        true, true, subscriber));
    }
}
