/*
 * Lists the guide's comment and like messages page by page, and lets the guide open, clear or
 * leave them. loadData sends each page request to CommentMessageLoadCallback, getItemView binds a
 * CommentPraise row, and tapping a row opens DynamicDetailActivity for its dynamicId. The title's
 * clear button opens a confirm dialog, and clearAllMessages sends the clear request with
 * CommentMessageUpdateCallback. Leaving through the back button or the back key first calls
 * clearUnreadCommentMessages, then broadcasts ACTION_REFRESH_COMMENT_MESSAGE and finishes. The
 * activity also listens for that action and reloads on it.
 */
package app.valrelin.comment.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.comment.CommentMessageListBean;
import app.valrelin.a15912.model.javabean.comment.CommentMessageListBean.CommentPraise;
import app.valrelin.a15912.view.guiderTalking.dynamicDetail.DynamicDetailActivity;

import com.u1city.androidframe.Component.emojimaster.EmojiconTextView;
import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.androidframe.common.ViewHolderUtil;
import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.module.base.BaseListActivity;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.pulltorefresh.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CommentMessageActivity extends BaseListActivity<PullToRefreshListView> implements View.OnClickListener {
    private TextView clearButton;

    List<CommentPraise> praiseItems = new ArrayList<>();

    CommentMessageListBean messageListBean;

    List<CommentPraise> pendingPraises = new ArrayList<>();

    boolean loadingMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before the content view is set up, so onReceive reloads whenever
        // ACTION_REFRESH_COMMENT_MESSAGE arrives.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_REFRESH_COMMENT_MESSAGE");
        registerBroadcast(intentFilter);
        super.initContentView(savedInstanceState, R.layout.activity_comment_message, R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();
        initTitleBar();
        initList();
        refreshView.setOnItemClickListener(this);
        getLoadMoreView().setOnClickListener(new CommentMessageLoadMoreListener(this));
        setListBackground(R.color.background_color);
    }

    private void initTitleBar() {
        ((TextView) findViewById(R.id.tv_title)).setText("消息列表");
        findViewById(R.id.ibt_back).setOnClickListener(this);
        clearButton = (TextView) findViewById(R.id.tv_rightBtn);
        clearButton.setVisibility(View.VISIBLE);
        clearButton.setText("清空");
        clearButton.setOnClickListener(this);
    }

    /**
     * One callback object, built at construction, serves every page request.
     */
    private HttpCallback loadCallback = new CommentMessageLoadCallback(this, this);

    @Override
    protected void loadData(boolean isClearOldData) {
        // Page index and size come from the base list; isClearOldData is not passed on here.
        ApiClient.getInstance().getCommentMessageList(AppConfig.GuiderInfo.getGuiderId(), getPageIndex(), getPageSize(), loadCallback);
    }

    @Override
    protected void onLoadComplete() {
        super.onLoadComplete();
        // Once a load ends with no messages, the clear button is hidden, and shown again once
        // there are some. INVISIBLE keeps its space in the title bar.
        if (adapter.getCount() == 0) {
            clearButton.setVisibility(View.INVISIBLE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this).inflate(R.layout.item_comment_message_list, null);
        }
        // Row data is read straight from the adapter's list at the same position.
        CommentPraise commentPraise = (CommentPraise) adapter.getData().get(position);

        ImageView userAvatar = ViewHolderUtil.get(convertView, R.id.user_avatar);
        TextView nickName = ViewHolderUtil.get(convertView, R.id.nick_name);
        TextView level = ViewHolderUtil.get(convertView, R.id.level);
        ImageView commentMessageBlackVip = ViewHolderUtil.get(convertView, R.id.message_black_vip);

        ImageView likeImage = ViewHolderUtil.get(convertView, R.id.like);
        EmojiconTextView commentContent = ViewHolderUtil.get(convertView, R.id.comment_content);
        TextView time = ViewHolderUtil.get(convertView, R.id.time);
        ImageView customImage = ViewHolderUtil.get(convertView, R.id.customer_logo);
        ImageLoaderHelper.getInstance().displayImage(commentPraise.getCustomerLogo(), R.drawable.img_default_customer, userAvatar);
        // Reset to the placeholder before the optional load, so a recycled row never keeps the
        // previous message's picture when this one has no picUrl.
        customImage.setImageResource(R.drawable.list_loading_goods);

        if (!StringUtils.isEmpty(commentPraise.getPicUrl())) {
            ImageLoaderHelper.getInstance().displayImage(commentPraise.getPicUrl(), R.drawable.list_loading_goods, customImage);
        }
        StringUtils.setText(nickName, commentPraise.getCustomerName());

        // An svip label shows the badge and hides the level. Otherwise a non-zero level shows as
        // text, for example 3 as "LV.3", and 0 hides it.
        if (!StringUtils.isEmpty(commentPraise.getSvipLabel())) {
            level.setVisibility(View.GONE);
            commentMessageBlackVip.setVisibility(View.VISIBLE);
        } else {
            if (StringUtils.isEmpty(commentPraise.getVipLevel() + "") || commentPraise.getVipLevel() == 0) {
                level.setVisibility(View.GONE);
            } else {
                level.setText("LV." + commentPraise.getVipLevel());
                level.setVisibility(View.VISIBLE);
            }
            commentMessageBlackVip.setVisibility(View.GONE);
        }

        if (StringUtils.isEmpty(commentPraise.getMessageType() + "")) {
            likeImage.setVisibility(View.GONE);
        } else if (commentPraise.getMessageType() == 1) {
            likeImage.setVisibility(View.VISIBLE);
        } else {
            likeImage.setVisibility(View.GONE);
        }
        // Content is cleared when there is no title, so a recycled row does not keep old text.
        if (!StringUtils.isEmpty(commentPraise.getTitle())) {
            commentContent.setText(commentPraise.getTitle());
        } else {
            commentContent.setText("");
        }
        StringUtils.setText(time, commentPraise.getTimeInfo());
        return convertView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
                // The title back button runs the same clear-unread and broadcast path as the back
                // key.
                clearUnread();
                sendRefreshBroadcast("ACTION_REFRESH_COMMENT_MESSAGE");
                break;
            case R.id.tv_rightBtn:
                showClearDialog();
                break;
        }
    }

    private void showClearDialog() {
        // show() comes before setContentView on the window, because AlertDialog installs its own
        // content when first shown and would replace a layout set earlier.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // Touching outside the dialog dismisses it.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_confirm_and_cancel);
        TextView confirmBtn = (TextView) window.findViewById(R.id.confirm);
        TextView cancelBtn = (TextView) window.findViewById(R.id.cancel);
        confirmBtn.setOnClickListener(new ClearMessageClickListener(this, dialog));
        cancelBtn.setOnClickListener(new CancelDialogClickListener(this, dialog));
    }

    final void clearAllMessages() {
        // Passes 0 as the second argument; the reply goes to CommentMessageUpdateCallback.
        ApiClient.getInstance().clearCommentMessages(AppConfig.GuiderInfo.getGuiderId(), 0, new CommentMessageUpdateCallback(this, this));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("ACTION_REFRESH_COMMENT_MESSAGE")) {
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
        ApiClient.getInstance().cancelRequests(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Restores AppConfig.GuiderInfo if it was cleared, since loadData, clearUnread and
        // clearAllMessages all read it.
        if (AppConfig.GuiderInfo == null) {
            AppConfig.restoreGuider();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Clears unread and broadcasts before the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearUnread();
            sendRefreshBroadcast("ACTION_REFRESH_COMMENT_MESSAGE");
        }
        return super.onKeyDown(keyCode, event);
    }

    private void clearUnread() {
        // The guide id is turned into a string by concatenation for this call.
        ApiClient.getInstance().clearUnreadCommentMessages("" + AppConfig.GuiderInfo.getGuiderId(), new CommentMessageEmptyCallback(this, this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses position - 1, so list position 1 maps to the first message in the adapter data.
        CommentPraise commentPraise = (CommentPraise) adapter.getData().get(position - 1);

        Intent intent = new Intent();
        // dynamicId travels as a string extra, so 57 becomes "57".
        intent.putExtra("dynamicId", commentPraise.getDynamicId() + "");
        intent.setClass(this, DynamicDetailActivity.class);
        startActivity(intent, false);
    }

    public void sendRefreshBroadcast(String action) {
        // With an empty action nothing is sent and the screen stays open; otherwise it finishes
        // right after sending.
        if (!StringUtils.isEmpty(action)) {
            Intent intent = new Intent();
            intent.setAction(action);
            this.sendBroadcast(intent);
            finishAnimation();
        }
    }
}
