/*
 * Routes the final outcome of the tab request chain to the view, passing the tab list on success
 * and the error text on failure.
 */
package app.valrelin.a15912.view.homepage.maintab;

import app.valrelin.a15912.model.javabean.customized.TemplateTabListBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class MainTabSubscriber extends BaseSubscriber<TemplateTabListBean> {
    final MainTabPresenter presenter;

    MainTabSubscriber(MainTabPresenter presenter, MvpView uiInterface) {
        super(uiInterface);
        this.presenter = presenter;
    }

    /**
     * Looks up the view through the presenter at delivery time rather than using the one given to
     * the constructor; the cast requires it to be a MainTabView.
     */
    @Override
    public void onSuccess(TemplateTabListBean data) {
        ((MainTabContract.MainTabView) this.presenter.getView()).showTabs(data);
    }

    /**
     * The message is either a status code or the server's text, as set by whichever HTTP callback
     * failed.
     */
    @Override
    public void onFailure(Throwable throwable) {
        ((MainTabContract.MainTabView) this.presenter.getView()).showError(throwable.getMessage());
    }
}
