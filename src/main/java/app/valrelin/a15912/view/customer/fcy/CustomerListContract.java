/*
 * View callbacks that CustomerListPresenter and its subscribers drive: a customer page with a
 * refresh flag, a tag-update result for a row, and two counts.
 */
package app.valrelin.a15912.view.customer.fcy;

import app.valrelin.a15912.model.javabean.customer.FcyCustomerListBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;

public class CustomerListContract {
    interface CustomerListView extends MvpView {
        void showCustomerList(FcyCustomerListBean dataBean, boolean isFirstPage);

        void showTagResult(int tagId, int position);

        void showCounts(int lossCounts, int totalCounts);
    }
}
