/*
 * Drives the main tab load by subscribing the data source's chained request, bound to the view's
 * lifecycle, to a subscriber that reports back to the view.
 */
package app.valrelin.a15912.view.homepage.maintab;

import android.content.Context;

import com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.u1city.androidframe.rx.RxLifecycleHelper;

public class MainTabPresenter extends BasePresenter<MainTabContract.MainTabView> {

    private MainTabDataSource dataSource;

    MainTabPresenter(Context context) {
        super(context);
        // Uses the context field stored by the base constructor, so it must come after
        // super(context).
        dataSource = new MainTabDataSource(this.context);
    }

    @Override
    public void onDestroy() {

    }

    void loadTabs() {
        // The lifecycle binding casts the context to RxAppCompatActivity, so this presenter must
        // be created with such an activity or loadTabs throws ClassCastException.
        dataSource.getLayoutType(context)
                .compose(RxLifecycleHelper.bindLifecycleWithView((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context, getView(), false))
                .subscribe(new MainTabSubscriber(this, getView()));
    }
}
