/*
 * Delivers a parsed product analysis result to the presenter's view, or passes its error message
 * to showError.
 */
package app.valrelin.a15912.view.analysis;

import app.valrelin.a15912.model.javabean.analysis.ProductAnalysisListBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class ProductAnalysisSubscriber extends BaseSubscriber<ProductAnalysisListBean> {
    final ProductAnalysisPresenter presenter;
    final boolean prompt;

    ProductAnalysisSubscriber(ProductAnalysisPresenter presenter, MvpView view, boolean prompt) {
        super(view);
        this.presenter = presenter;
        this.prompt = prompt;
    }

    @Override
    public void onSuccess(ProductAnalysisListBean analysisBeanListResult) {
        // The page moves forward before the view is updated, so the next non-prompt load fetches
        // the following page. Failures leave the page unchanged.
        presenter.nextPage();
        presenter.getView().showAnalysis(prompt, analysisBeanListResult);
    }

    @Override
    public void onFailure(Throwable e) {
        presenter.getView().showError(e.getMessage());
    }

}
