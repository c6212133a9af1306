/*
 * Loads customer pages three ways (by keyword, by filter, or all), updates a customer's tag, and
 * loads customer counts. Each call wraps an OnSubscribe action that reads the presenter's page
 * index and size when subscribed, then hands the HTTP result to a subscriber that updates the
 * view. Paging state is shared: a refresh resets it before the request, and only a successful page
 * advances it. Every network call casts context to RxAppCompatActivity, so the presenter must be
 * built with such an activity.
 */
package app.valrelin.a15912.view.customer.fcy;

import android.content.Context;

import app.valrelin.a15912.model.javabean.customer.FcyCustomerListBean;

import com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.u1city.androidframe.rx.RxLifecycleHelper;

import rx.Observable;

public class CustomerListPresenter extends BasePresenter<CustomerListContract.CustomerListView> {
    /************测试************/
    private boolean testMode = false;

    public CustomerListPresenter(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {

    }

    /**
     * resetPage runs before subscribe, and subscribe is when the action reads getPageIndex, so a
     * refresh request sees the reset index. A load-more keeps the index left by the last success.
     */
    public void loadByKeyword(boolean isRefresh, String keyword) {
        if (isRefresh) resetPage();
        // Test mode skips the network and advances the page itself before showing sample data.
        if (testMode) {
            nextPage();
            getView().showCustomerList(new FcyCustomerListBean().createTest(0), isRefresh);
        } else {
            // unsafeCreate runs KeywordListAction when subscribed. The cast throws
            // ClassCastException if context is not an RxAppCompatActivity.
            Observable.unsafeCreate(new KeywordListAction(this, keyword))
                    .compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                    .subscribe(new KeywordListSubscriber(this, getView(), isRefresh));
        }
    }

    /**
     * Same flow as the keyword load, but the request carries a filter id and uses the filter
     * action and subscriber.
     */
    public void loadByFilter(boolean isRefresh, int marketId) {
        if (isRefresh) resetPage();
        if (testMode) {
            nextPage();
            getView().showCustomerList(new FcyCustomerListBean().createTest(1), isRefresh);
        } else {
            Observable.unsafeCreate(new FilterListAction(this, marketId))
                    .compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                    .subscribe(new FilterListSubscriber(this, getView(), isRefresh));
        }
    }

    /**
     * Same paging flow as the keyword load, with no search criteria.
     */
    public void loadAll(boolean isRefresh) {
        if (isRefresh) resetPage();
        if (testMode) {
            nextPage();
            getView().showCustomerList(new FcyCustomerListBean().createTest(2), isRefresh);
        } else {
            Observable.unsafeCreate(new PageListAction(this))
                    .compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                    .subscribe(new PageListSubscriber(this, getView(), isRefresh));
        }
    }

    /**
     * Tag updates touch no page state. tagId and position ride along to the subscriber so the view
     * can update that row.
     */
    public void updateTag(String customerId, int tagId, int position) {
        // Uses bindLifecycleWithView, which also receives the view, unlike the list loads.
        Observable.unsafeCreate(new TagUpdateAction(this, customerId, tagId))
                .compose(RxLifecycleHelper.bindLifecycleWithView((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context, getView()))
                .subscribe(new TagUpdateSubscriber(this, getView(), tagId, position));
    }

    /**
     * Counts are not paged, so there is no reset or nextPage here. Test mode shows fixed counts of
     * 5 and 5.
     */
    public void loadLossCount() {
        if (testMode) {
            getView().showCounts(5, 5);
        } else {
            Observable.unsafeCreate(new LossCountAction(this))
                    .compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                    .subscribe(new CustomerCountSubscriber(this, getView()));
        }
    }
}
