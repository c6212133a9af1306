/*
 * Defines what the home-tab presenter may ask of its view: show a page of items with its refresh
 * flag and a non-negative total, or report a failed load.
 */
package app.valrelin.a15912.view.homepage.maintab.child;

import android.support.annotation.IntRange;

import app.valrelin.a15912.model.javabean.customized.BaseDataBean;

import java.util.List;

public interface MainTabContract {
    interface View2 extends com.u1city.androidframe.framework.mvp.base.MvpView {

        void showData(boolean refresh, List<BaseDataBean> dataList, @IntRange(from = 0) int total);

        void showLoadFailed();
    }
}
