/*
 * Shows invite records in a SmartRefreshLayout around a RecyclerView. Pull-to-refresh calls
 * InviteOpenCardPresenter.loadList(true), and reaching the last row calls loadList(false). Replies
 * arrive in showInviteOpenCardData or onLoadError. Both settle the adapter's load-more state and
 * stop the refresh spinner.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseActivity;
import app.valrelin.a15912.model.javabean.customerDevelop.InviteOpenCardBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;

/**
 * The customers the guider invited to open a membership card, with the reward of each when the
 * shop rewards invitations: pull to refresh, and the next page at the end of the list.
 */
public class InviteOpenCardActivity extends BaseActivity implements InviteOpenCardContract.InviteOpenCardView,
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private final InviteOpenCardAdapter adapter = new InviteOpenCardAdapter(R.layout.item_invite_open_card);
    private SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_open_card;
    }

    @Override
    public MvpPresenter createPresenter() {
        return new InviteOpenCardPresenter(this);
    }

    @Override
    protected void initData() {
        initToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.cd_invite_open_card_title));
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, list);
        // The first page is loaded by calling onRefresh directly, without the pull animation.
        onRefresh(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        ((InviteOpenCardPresenter) getPresenter()).loadList(true);
    }

    @Override
    public void onLoadMoreRequested() {
        ((InviteOpenCardPresenter) getPresenter()).loadList(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showInviteOpenCardData(boolean refresh, InviteOpenCardBean bean) {
        // Set before rows are replaced or added, so the new rows bind in the right mode. Any value
        // other than 1 means no rewards.
        adapter.setRewardMode(bean.getIsOpenReward() == 1);
        if (refresh) {
            adapter.setNewData(bean.getRecordList());
        } else {
            adapter.addData(bean.getRecordList());
        }
        // Passes the server's total and the presenter's page size to updateLoadMore, which settles
        // the load-more footer.
        updateLoadMore(refresh, adapter, bean.getTotal(), ((InviteOpenCardPresenter) getPresenter()).getPageSize());
        // Called after a successful page and after an error, so the spinner stops on either reply.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadError() {
        // loadMoreFail shows the adapter's failed footer, which the user can tap to ask for the
        // page again.
        adapter.loadMoreFail();
        refreshLayout.finishRefresh();
    }
}
