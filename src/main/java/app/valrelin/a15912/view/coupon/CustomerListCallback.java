/*
 * Wraps a customer-list reply in TaskResult and passes its content and total count to
 * ChooseCustomerActivity.showCustomerList. It then rewrites the remaining-count line from the
 * activity's package-visible fields. An error status calls onLoadCustomersFailed.
 */
package app.valrelin.a15912.view.coupon;

import android.content.Context;

import app.valrelin.a15912.model.result.TaskResult;

import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

class CustomerListCallback extends HttpCallback {
    final ChooseCustomerActivity activity;

    CustomerListCallback(ChooseCustomerActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * The list is updated before the remaining-count line is rewritten, so the line shows
     * selectedCount after a refresh has reset it.
     */
    @Override
    public void onSuccess(HttpResult response) throws Exception {
        // 写数据
        TaskResult taskResult = new TaskResult(response);
        // isRefreshing() is read at response time.
        activity.showCustomerList(taskResult.getContent(), taskResult.getTotalCount(), activity.isRefreshing());
        // The remaining count comes from the coupon bean and is not reduced by the current
        // selection.
        activity.remainTextView.setText("剩余" + activity.cashCouponBean.getRemainNum() + "张" + activity.couponTypeName + "，已选择" + activity.selectedCount + "位顾客");
    }

    @Override
    public void onError(int statusCode) {
        activity.onLoadCustomersFailed();
    }
}
