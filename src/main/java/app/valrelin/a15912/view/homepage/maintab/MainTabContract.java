package app.valrelin.a15912.view.homepage.maintab;

import app.valrelin.a15912.model.javabean.customized.TemplateTabListBean;

import com.u1city.androidframe.component.mvp.base.IView;

public interface MainTabContract {
    interface MainTabView extends IView {

        void showTabs(TemplateTabListBean data);

        void showError(String msg);
    }
}
