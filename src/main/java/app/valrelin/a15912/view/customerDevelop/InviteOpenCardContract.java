/*
 * Defines what the invite-open-card screen offers its presenter: taking one page of records, where
 * refresh means starting over, and reporting a failed load.
 */
package app.valrelin.a15912.view.customerDevelop;

import app.valrelin.a15912.model.javabean.customerDevelop.InviteOpenCardBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;

public interface InviteOpenCardContract {
    interface InviteOpenCardView extends MvpView {
        /** One page of records; refresh: the list starts over. */
        void showInviteOpenCardData(boolean refresh, InviteOpenCardBean bean);

        void onLoadError();
    }
}
