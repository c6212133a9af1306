/*
 * Declares what the remark presenter calls back on RemarkMessageActivity: a page of remarks, a
 * failed load and a saved remark.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.model.javabean.customer.RemarkBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;

public interface CustomerRemarkContract {
    /** View side of the remark screens. */
    interface RemarkView extends MvpView {

        void showRemarks(boolean refresh, RemarkBean remarkBean);

        void showRemarksError();

        void onRemarkSaved();
    }
}
