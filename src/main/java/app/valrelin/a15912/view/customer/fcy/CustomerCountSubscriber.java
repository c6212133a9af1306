/*
 * Turns the raw count response from LossCountAction into two integers for the presenter's view,
 * reading both keys before calling showCounts.
 */
package app.valrelin.a15912.view.customer.fcy;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;
import com.u1city.module.http.HttpResult;

import org.json.JSONException;

class CustomerCountSubscriber extends BaseSubscriber<HttpResult> {
    final CustomerListPresenter presenter;

    CustomerCountSubscriber(CustomerListPresenter presenter, MvpView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult result) {
        // Both counts start at zero, so a response without the keys still reaches showCounts. If
        // the first key throws, the second is never read and stays zero.
        int lossCounts = 0;
        int totalCounts = 0;
        try {
            lossCounts = result.getInt("lossCustomerNum");
            totalCounts = result.getInt("customerNum");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.getView().showCounts(lossCounts, totalCounts);
    }

    /**
     * A failed count request makes no view call at all.
     */
    @Override
    public void onFailure(Throwable e) {

    }
}
