/*
 * Builds the team ranking screen and feeds it from TeamAchievementPresenter. initView hands the
 * date drop-down, rule icon, pull-to-refresh and load-more each to a small listener class that
 * receives this fragment, and loadData starts the first request. The presenter answers through
 * showTeamAchievement, which fills the header's three sales figures and then either replaces or
 * appends rows. On failure it answers through showLoadError, which resets both loading indicators.
 * Those listener classes reach back in through switchCondition, showPopupWindow and the
 * package-visible fields.
 */
package app.valrelin.a15912.view.achievement;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseMvpFragment;
import app.valrelin.a15912.model.javabean.achievement.TeamAchieveListBean;
import app.valrelin.a15912.view.customView.DropDownMenuView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;

/**
 * The team's ranking for today, yesterday or this month (dateType 0, 1, 2), under a header with
 * the team's sales of the three periods; paged by pull and load-more.
 */
public class TeamPerformanceFragment extends BaseMvpFragment implements TeamAchievementContract.TeamAchievementView {
    /**
     * Starts at 0 and is sent as its decimal string, so the first load asks for condition "0".
     */
    int dateType;
    TeamPerformanceAdapter adapter;
    SmartRefreshLayout refreshLayout;
    DropDownMenuView dropDownMenu;
    TipsPopupWindow tipsPopup;
    private View header;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_performance;
    }

    @Override
    public MvpPresenter createPresenter() {
        return new TeamAchievementPresenter(getActivity());
    }

    @Override
    protected void initView() {
        View root = getView();
        TextView dropDownText = (TextView) root.findViewById(R.id.tv_date_type);
        dropDownMenu = new DropDownMenuView(mContext, new String[]{"今日", "昨日", "本月"},
                new TeamDropDownListener(this, dropDownText));
        dropDownText.setOnClickListener(new DropDownMenuClickListener(this, dropDownMenu, dropDownText));
        root.findViewById(R.id.iv_rule).setOnClickListener(new TeamRuleClickListener(this));
        refreshLayout = (SmartRefreshLayout) root.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new TeamRefreshListener(this));
        RecyclerView list = (RecyclerView) root.findViewById(R.id.rv_team);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TeamPerformanceAdapter();
        // The header is inflated against the list for its layout params but not attached. The
        // reference is kept because every reply writes the sales figures into it.
        header = LayoutInflater.from(mContext).inflate(R.layout.header_team_performance, list, false);
        adapter.addHeaderView(header);
        adapter.setOnLoadMoreListener(new TeamLoadMoreListener(this), list);
        list.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // For example, with dateType 2 this asks the presenter for a refresh with condition "2".
        switchCondition(true, dateType + "");
    }

    /**
     * The first load, pull-to-refresh and load-more all come through here. isRefresh true makes
     * the reply replace the rows, and false makes it append them.
     */
    void switchCondition(boolean isRefresh, String condition) {
        ((TeamAchievementPresenter) getPresenter()).loadTeamAchievement(isRefresh, condition);
    }

    void showPopupWindow(String tip) {
        // A new popup is built on every call, and the field keeps only the latest one.
        // DropDownPopupCallback receives that same popup.
        tipsPopup = new TipsPopupWindow(mContext, tip);
        tipsPopup.setOnViewClickListener(new DropDownPopupCallback(this, tipsPopup));
        tipsPopup.showAsDropDown(getView().findViewById(R.id.iv_rule));
    }

    @Override
    public void showTeamAchievement(boolean isRefresh, TeamAchieveListBean bean) {
        // The refresh header is stopped on every reply, including load-more replies where it is
        // not running.
        refreshLayout.finishRefresh();
        ((TextView) header.findViewById(R.id.tv_day_sale)).setText("¥" + bean.getDaySale());
        ((TextView) header.findViewById(R.id.tv_yesterday_sale)).setText("¥" + bean.getYesterdaySale());
        ((TextView) header.findViewById(R.id.tv_month_sale)).setText("¥" + bean.getMonthSale());
        if (isRefresh) {
            adapter.setNewData(bean.getGuiderRangeList());
        } else {
            adapter.addData(bean.getGuiderRangeList());
        }
        int pageSize = ((TeamAchievementPresenter) getPresenter()).getPageSize();
        // A page shorter than the presenter's page size is taken as the last. With size 20, a page
        // of 7 ends load-more, while exactly 20 leaves it open until a later page comes back
        // short. Passing isRefresh hides the footer when the whole list fits on the first page.
        if (bean.getGuiderRangeList().size() < pageSize) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showLoadError() {
        // Both indicators are reset so the user can pull again or tap the failed load-more footer
        // to retry.
        refreshLayout.finishRefresh();
        adapter.loadMoreFail();
        ToastUtil.showError(mContext);
    }
}
