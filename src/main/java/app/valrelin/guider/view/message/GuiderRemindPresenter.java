/*
 * Starts the three reminder requests: the list page, customer info and the reminder detail. Each
 * is an RxJava Observable built from an OnSubscribe that calls the API. It is bound to the host
 * activity's lifecycle and consumed by a matching subscriber that pushes results into View2.
 * Paging state sits in the base presenter: a forced refresh resets it before loading, and
 * RemindListSubscriber advances it after each successful page. The context must be an
 * RxAppCompatActivity, because every load casts it.
 */
package app.valrelin.guider.view.message;

import android.content.Context;

import app.valrelin.guider.model.javabean.message.GuiderMessageRemindBean;

import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.u1city.androidframe.rx.RxLifecycleHelper;

import rx.Observable;

public class GuiderRemindPresenter extends BasePresenter<GuiderRemindContract.View2> {

    public GuiderRemindPresenter(Context context) {
        super(context);
    }

    public void loadRemindList(boolean isForceRefresh) {
        if (isForceRefresh) {
            resetPage();
        }
        // RemindListOnSubscribe reads the page index only when this chain is subscribed, so
        // resetPage must run before this line for a refresh to start at the first page.
        Observable.unsafeCreate(new RemindListOnSubscribe(this))
                .compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                .subscribe(new RemindListSubscriber(this, this.getView(), isForceRefresh));
    }

    public void loadCustomerInfo(String customerId) {
        // ids that are not numbers are treated as missing
        try {
            // The parsed value is only a check that the id is numeric. For example, "12a" throws
            // and becomes "", and a null id also throws and ends up here.
            int parsedId = Integer.parseInt(customerId);
        } catch (Exception e) {
            customerId = "";
        }
        // Empty, non-numeric and "0" ids skip the request entirely, so the view gets neither
        // showCustomer nor showDefaultCustomer for them.
        if (StringUtils.isEmpty(customerId) || "0".equals(customerId)) {
            return;
        }
        Observable.unsafeCreate(new CustomerInfoOnSubscribe(this, customerId))
                .compose(RxLifecycleHelper.bindLifecycleWithView((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context, getView()))
                .subscribe(new CustomerInfoSubscriber(this, getView(), customerId));
    }

    public void loadRemindDetail(GuiderMessageRemindBean item, int position) {
        // item may be null; RemindDetailOnSubscribe then sends record id "0".
        Observable.unsafeCreate(new RemindDetailOnSubscribe(this, item))
                .compose(RxLifecycleHelper.bindLifecycleWithView((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context, getView()))
                .subscribe(new RemindDetailSubscriber(this, getView(), item, position));
    }

    @Override
    public void onDestroy() {

    }
}
