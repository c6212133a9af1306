/*
 * Declares the callbacks through which the main tab presenter pushes either the loaded tab list or
 * an error message into its view.
 */
package app.valrelin.a15912.view.homepage.maintab;

import app.valrelin.a15912.model.javabean.customized.TemplateTabListBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;

public interface MainTabContract {
    interface MainTabView extends MvpView {

        void showTabs(TemplateTabListBean data);

        void showError(String msg);
    }
}
