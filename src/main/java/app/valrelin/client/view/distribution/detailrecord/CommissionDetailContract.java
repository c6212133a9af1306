/*
 * Declares the callbacks that the presenter and its subscribers use to hand type lists, record
 * pages, messages and load failures back to the screen.
 */
package app.valrelin.client.view.distribution.detailrecord;

import com.u1city.androidframe.framework.mvp.base.MvpView;

import java.util.List;

public interface CommissionDetailContract {

    interface CommissionDetailView extends MvpView {

        void showMessage(String msg);

        void showCommissionTypes(List<CommissionTypeBean.CommissionType> data);

        void showDetailRecords(boolean isRefresh, DetailRecordBean detailRecordBean);

        void onLoadFailed();
    }
}
