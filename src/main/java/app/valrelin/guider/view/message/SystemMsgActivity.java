/*
 * Loads the message box once through the presenter, and the shop messages page by page through
 * ApiClient directly. Refresh and load-more both request page pageIndex, and each answer goes to a
 * new SystemMsgCallback. showMessageList takes a page with its total and a flag telling whether it
 * came from a refresh, replaces or appends the rows, and advances the page. The send button passes
 * the stored box codes and the edited title and content to the presenter, and the outcome comes
 * back as a toast.
 */
package app.valrelin.guider.view.message;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;

import java.util.List;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.base.BaseActivity;
import app.valrelin.guider.model.javabean.message.GuiderMessageBean;
import app.valrelin.guider.model.javabean.message.MySysmessageInfoBean;

/**
 * System messages: the guider's message box, whose draft can be edited and sent, over the paged
 * messages between the guider and the shop; a message opens its detail.
 */
public class SystemMsgActivity extends BaseActivity implements SysMessageContract.View2, OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Rows asked for per page, also passed to updateLoadMore to judge when paging ends.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Whether the request in flight began as a refresh; set before each request.
     */
    boolean refreshing;
    /**
     * Next page to request, starting at 1. A refresh asks for page 1, its reply moves this to 2,
     * and the next load-more asks for page 2.
     */
    int pageIndex = 1;
    SysMessagePresenter presenter;
    /**
     * Null until showSysMessage runs, and until then the send button does nothing.
     */
    MySysmessageInfoBean messageInfo;
    EditText titleEt, contentEt;
    SmartRefreshLayout refreshLayout;
    ShopMessageAdapter adapter = new ShopMessageAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_msg;
    }

    @Override
    public MvpPresenter createPresenter() {
        presenter = new SysMessagePresenter(this);
        return presenter;
    }

    @Override
    protected void initData() {
        titleEt = (EditText) findViewById(R.id.sys_title_et);
        contentEt = (EditText) findViewById(R.id.sys_content_et);
        findViewById(R.id.sys_send_tv).setOnClickListener(this);
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(this, list);
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        // The message box and the first page load independently; neither waits for the other.
        presenter.loadSysMessages();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        refreshing = true;
        // Back to the first page, so the reply replaces the whole list.
        pageIndex = 1;
        ApiClient.getInstance().getShopMessageList(pageIndex, PAGE_SIZE, new SystemMsgCallback(this, this));
    }

    @Override
    public void onLoadMoreRequested() {
        // pageIndex is left as it is, since it already points past the last page shown.
        refreshing = false;
        ApiClient.getInstance().getShopMessageList(pageIndex, PAGE_SIZE, new SystemMsgCallback(this, this));
    }

    void showMessageList(List<GuiderMessageBean> messages, int total, boolean refreshing) {
        if (refreshing) {
            // A refresh replaces the rows; a later page is appended to them.
            adapter.setNewData(messages);
        } else {
            adapter.addData(messages);
        }
        // Advances after every page, even an empty one.
        pageIndex++;
        // The refreshing parameter, not the field of the same name, is what is passed here.
        updateLoadMore(refreshing, adapter, total, PAGE_SIZE);
    }

    void stopRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter rows, View view, int position) {
        // position indexes the adapter's data, the same list the rows show.
        startActivity(new Intent(this, MymessageDetailActivity.class).putExtra("messageId", adapter.getData().get(position).getMessageId()));
    }

    /** Sends the draft with the message box's codes. */
    @Override
    public void onClick(View v) {
        // Nothing is sent before the box has loaded, since its codes are needed.
        if (messageInfo == null) {
            return;
        }
        // The six codes pass through unchanged from the loaded box; only title and content come
        // from what the guider typed.
        presenter.sendMessage(messageInfo.getSysMsgCode(), messageInfo.getSysMsgType(), messageInfo.getMsgObjCode(), messageInfo.getCount(),
                messageInfo.getType(), messageInfo.getMsgBoxGuiderCode(), titleEt.getText().toString(), contentEt.getText().toString());
    }

    @Override
    public void showSysMessage(MySysmessageInfoBean messageInfo) {
        // Kept for sending. A later load replaces it and overwrites any text typed into the
        // fields.
        this.messageInfo = messageInfo;
        titleEt.setText(messageInfo.getTitle());
        contentEt.setText(messageInfo.getContent());
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showSendSuccess(String msg) {
        showToast(msg);
    }

    @Override
    public void showSendError(String errorMsg) {
        showToast(errorMsg);
    }
}
