/*
 * Declares what the presenter can ask of the invite-guider page: show loaded guider data or show a
 * message.
 */
package app.valrelin.a15912.view.distribution.inviteguider;

import android.support.annotation.NonNull;

import com.u1city.androidframe.framework.mvp.base.MvpView;

public interface InviteGuiderContract {

    interface InviteGuiderView extends MvpView {

        void showGuiderInfo(InviteGuiderBean bean);

        void showMessage(@NonNull String message);

    }

}
