/*
 * Reuses all of OnLineAchievementFragment's list and paging and swaps in only the presenter, so
 * the requests go to the offline endpoint.
 */
package app.valrelin.a15912.view.achievement;

import com.u1city.androidframe.framework.mvp.base.MvpPresenter;

/** The guider's offline (in-store) achievement orders, shown as the online ones. */
public class OffLineAchievementFragment extends OnLineAchievementFragment {

    @Override
    public MvpPresenter createPresenter() {
        return new OffLineAchievementPresenter(getActivity());
    }
}
