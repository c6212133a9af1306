/*
 * Drives product analysis loading. Each call builds a fresh observable for the given filters and
 * ties it to the activity lifecycle. The result reaches the view through
 * ProductAnalysisSubscriber, which advances the page on success.
 */
package app.valrelin.a15912.view.analysis;

import android.content.Context;

import com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.u1city.androidframe.rx.RxLifecycleHelper;

import rx.Observable;

public class ProductAnalysisPresenter extends BasePresenter<ProductAnalysisContract.ProductAnalysisView> {

    public ProductAnalysisPresenter(Context context) {
        super(context);
    }

    /**
     * The loading indicator shows only when prompt is true, which also starts again from page 1;
     * ProductAnalysisCallback hides it on a result.
     */
    public void loadAnalysis(boolean prompt, String guiderId, String sortType, String sortOrder, String dateRange, String year, String month) {
        if (prompt) {
            showLoading();
            resetPage();
        }
        // The context must be an RxAppCompatActivity, or the lifecycle cast throws
        // ClassCastException before any request is sent.
        Observable.unsafeCreate(new ProductAnalysisOnSubscribe(this, guiderId, sortType, sortOrder, dateRange, year, month))
                .compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.context))
                .subscribe(new ProductAnalysisSubscriber(this, getView(), prompt));
    }

    @Override
    public void onDestroy() {
    }

}
