/*
 * Shows the guide's comment black list as a grid of customer tiles and saves removals. initView
 * installs CommentBlackListAdapter, turns pull-to-refresh off and adds a divider footer. loadData
 * fetches a page with BlackListLoadCallback, and showBlackList passes a loaded page to the base
 * list. The adapter's edit mode and its recorded positions are the shared state: Done leaves edit
 * mode and sends the joined positions, and back with a pending selection asks before leaving. An
 * ACTION_REFRESH_BLACKLIST broadcast triggers reload(true).
 */
package app.valrelin.comment.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.comment.BlackListCustomerBean;
import app.valrelin.a15912.view.customView.ConfirmDialog;

import com.u1city.androidframe.common.display.DisplayUtils;
import com.u1city.module.base.BaseListActivity;
import com.u1city.module.pulltorefresh.PullToRefreshBase;
import com.u1city.module.pulltorefresh.PullToRefreshHeadableGridView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class CommentBlackListActivity extends BaseListActivity<PullToRefreshHeadableGridView>
        implements View.OnClickListener {
    ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initContentView(savedInstanceState, R.layout.activity_comment_blacklist, R.layout.title_default);
        // Registered for ACTION_REFRESH_BLACKLIST, which onReceive answers with a reload.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_REFRESH_BLACKLIST");
        registerBroadcast(intentFilter);
    }

    @Override
    public void initView() {
        super.initView();
        initTitleBar();
        setListAdapter(new CommentBlackListAdapter(this));
        // Pull-to-refresh is off, so refreshes come from reload when the broadcast arrives.
        refreshView.setMode(PullToRefreshBase.Mode.DISABLED);
        View dividerView = new View(this);
        dividerView.setBackgroundColor(Color.parseColor("#dcdcdc"));
        // -1 is MATCH_PARENT, so the footer is a full-width line one pixel high in #dcdcdc.
        dividerView.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, 1));
        setFooter(dividerView);
    }

    private void initTitleBar() {
        ((TextView) findViewById(R.id.tv_title)).setText("评论黑名单");
        ((ImageButton) findViewById(R.id.ibt_back)).setOnClickListener(this);

        TextView rightButton = (TextView) findViewById(R.id.tv_rightBtn);
        // The Done button's visibility follows edit mode through setRightButtonVisible.
        rightButton.setText("完成");
        rightButton.setOnClickListener(this);
    }

    /**
     * Called by the adapter's setEditMode, so the Done button shows only while editing.
     */
    public void setRightButtonVisible(boolean visible) {
        if (visible) {
            findViewById(R.id.tv_rightBtn).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_rightBtn).setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData(boolean isClearOldData) {
        // Pages by the base list's index and size; isClearOldData is handed on to
        // BlackListLoadCallback.
        ApiClient.getInstance().getCommentBlackList(AppConfig.GuiderInfo.getGuiderId(), getPageIndex(), getPageSize(),
                new BlackListLoadCallback(this, this, isClearOldData));
    }

    /** Shows a loaded page of the black list. */
    void showBlackList(List<BlackListCustomerBean> blackList, int total, boolean refresh) {
        refreshList(blackList, total, refresh);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        // Returns null because the tiles are drawn by CommentBlackListAdapter.getView instead.
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
                onBackPressed();
                break;
            case R.id.tv_rightBtn:
                // 完成
                submitEdit();
                break;
            default:
                break;
        }
    }

    private void submitEdit() {
        CommentBlackListAdapter adapter = (CommentBlackListAdapter) getListAdapter();
        // Edit mode ends even when nothing was selected, and this also hides Done.
        adapter.setEditMode(false);
        // The request carries the recorded positions joined by commas, with "0" as the third
        // argument; without a selection no request is made.
        if (!adapter.isSelectionEmpty()) {
            // 准备提交
            ApiClient.getInstance().updateCommentBlackList(AppConfig.GuiderInfo.getGuiderId(), adapter.joinSelectedIds(), "0",
                    new BlackListSaveCallback(this, this, true));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("ACTION_REFRESH_BLACKLIST".equals(intent.getAction())) {
            reload(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the ApiClient requests tied to this activity once it is destroyed.
        ApiClient.getInstance().cancelRequests(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // loadData and submitEdit read AppConfig.GuiderInfo, so it is restored here when it has been
        // cleared.
        if (AppConfig.GuiderInfo == null) {
            AppConfig.restoreGuider();
        }
    }

    private void showExitDialog() {
        if (confirmDialog == null) {
            // Built once and reused. Its width is five sixths of the screen, so a 1080 px wide
            // screen gives 900.
            confirmDialog = new ConfirmDialog(this, (DisplayUtils.getScreenWidth((Context) this) * 5) / 6);
            confirmDialog.getMessageView().setText("确定放弃修改直接返回吗？");
            confirmDialog.getConfirmButton().setText("确定");
            confirmDialog.getCancelButton().setText("取消");
            confirmDialog.getCancelButton().setTextColor(Color.parseColor("#ABABAB"));
            confirmDialog.setConfirmClickListener(new BlackListReloadClickListener(this));
            confirmDialog.setCancelClickListener(new DismissDialogClickListener(this));
        }
        confirmDialog.show();
    }

    @Override
    public void onBackPressed() {
        // While positions are still recorded, back asks whether to discard them instead of
        // leaving; otherwise it leaves as normal.
        if (!((CommentBlackListAdapter) getListAdapter()).isSelectionEmpty()) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }
}
