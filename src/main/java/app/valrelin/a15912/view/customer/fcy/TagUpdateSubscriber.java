/*
 * Reports a successful tag update to the view using the tagId and position captured at request
 * time, not data from the response.
 */
package app.valrelin.a15912.view.customer.fcy;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;
import com.u1city.module.http.HttpResult;

class TagUpdateSubscriber extends BaseSubscriber<HttpResult> {
    final CustomerListPresenter presenter;
    final int tagId;
    final int position;

    TagUpdateSubscriber(CustomerListPresenter presenter, MvpView view, int tagId, int position) {
        super(view);
        this.presenter = presenter;
        this.tagId = tagId;
        this.position = position;
    }

    @Override
    public void onSuccess(HttpResult result) {
        // tagId and position come from updateTag's arguments, so the view can update that row
        // without parsing the result.
        presenter.getView().showTagResult(tagId, position);
    }

    /**
     * A failed update makes no view call.
     */
    @Override
    public void onFailure(Throwable e) {

    }
}
