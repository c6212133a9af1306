/*
 * Runs the guider's station around one ListView and a GuiderTalkingHeaderView that holds a
 * dynamics adapter and an album adapter. initData loads the profile, the unread comment count and
 * the dynamics tab. Paging shares state between the tabs: pageIndex and total belong to whichever
 * tab loaded last. dynamicFlag or albumFlag tells whether that tab's rows have arrived, so a load
 * asks for page 1 when the flag is clear and the next page when it is set. Screens opened for a
 * result are routed back by request code.
 */
package app.valrelin.a15912.view.guiderTalking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.guider.MyInfoBean;
import app.valrelin.a15912.model.javabean.guiderTalking.GuiderTalkingAlbumBean;
import app.valrelin.a15912.model.javabean.guiderTalking.GuiderTalkingDynamicBean;
import app.valrelin.a15912.view.guiderTalking.dynamicDetail.DynamicDetailAddingActivity;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.base.BaseActivity;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

/**
 * The guider's station: the profile header with the new-message bar, and the dynamics or album
 * tab below it; the title button writes a new dynamic.
 */
public class GuiderTalkingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes for onActivityResult. Any code other than the first two reloads the shown tab.
     */
    private static final int REQUEST_EDIT_INFO = 0;
    private static final int REQUEST_MESSAGES = 1;
    private static final int REQUEST_PUBLISH = 2;
    /**
     * Rows asked for per page. With total 120, the dynamics come in pages 1, 2 and 3.
     */
    private static final int PAGE_SIZE = 50;

    GuiderTalkingHeaderView header;
    /**
     * 0 for the dynamics tab and 1 for the album tab; onLastRowShown and onActivityResult branch
     * on it.
     */
    int currentTab;
    boolean dynamicFlag;
    boolean albumFlag;
    /**
     * One counter shared by both tabs. It holds the last page requested by either.
     */
    int pageIndex;
    /**
     * Total row count reported by the last page received, for either tab.
     */
    int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initContentView(savedInstanceState, R.layout.activity_guider_talking, R.layout.title_default);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(AppConfig.getGuiderTitle(this) + "说");
        TextView publish = (TextView) findViewById(R.id.tv_rightBtn);
        publish.setText("发布");
        publish.setVisibility(View.VISIBLE);
        publish.setOnClickListener(this);
        findViewById(R.id.ibt_back).setOnClickListener(this);
        ListView list = (ListView) findViewById(R.id.lv_talking);
        // Both adapters get the same ListView, and the header view holds them for switching tabs.
        header = new GuiderTalkingHeaderView(this, new GuiderDynamicHelper(this, list), new GuiderAlbumHelper(this, list));
    }

    @Override
    public void initData() {
        ApiClient.getInstance().getMyInfo(AppConfig.GuiderInfo.getGuiderId(), new InfoCallback());
        loadMessageCount();
        header.showDynamicTab();
    }

    private void loadMessageCount() {
        // Page 1 with size 1 is enough, since only the unread count in the response is read.
        ApiClient.getInstance().getCommentMessageList(AppConfig.GuiderInfo.getGuiderId(), 1, 1, new MessageCountCallback());
    }

    public void setCurrentTab(int tab) {
        currentTab = tab;
    }

    /** Marks whether the dynamics shown are current. */
    public void setDynamicFlag(boolean loaded) {
        dynamicFlag = loaded;
    }

    /** Marks whether the album shown is current. */
    public void setAlbumFlag(boolean loaded) {
        albumFlag = loaded;
    }

    /** Loads page 1, or the next page while the dynamics shown are current. */
    public void loadDynamicList() {
        // For example, the first call finds the flag clear and asks for page 1. Once that page
        // arrives the flag is set, so the next call asks for page 2.
        pageIndex = dynamicFlag ? pageIndex + 1 : 1;
        // Clearing the flag before the request stops onLastRowShown from starting another load
        // until this page arrives.
        setDynamicFlag(false);
        ApiClient.getInstance().getGuiderDynamicList(AppConfig.GuiderInfo.getGuiderId(), pageIndex, PAGE_SIZE, new ListCallback(0));
    }

    public void loadAlbumList() {
        pageIndex = albumFlag ? pageIndex + 1 : 1;
        setAlbumFlag(false);
        ApiClient.getInstance().getGuiderAlbumList(AppConfig.GuiderInfo.getGuiderId(), pageIndex, PAGE_SIZE, new ListCallback(1));
    }

    /** The last of the shown rows is on screen: the shown tab loads its next page if the server has more. */
    void onLastRowShown(int shown) {
        // For example, total 120 with 50 dynamics shown and the flag set loads page 2. With 120
        // shown, nothing more is asked.
        if (shown < total && currentTab == 0 && dynamicFlag) {
            loadDynamicList();
        } else if (shown < total && currentTab == 1 && albumFlag) {
            loadAlbumList();
        }
    }

    /** Opens a screen for a result; anim asks for a transition, which is not played. */
    public void launchForResult(Intent intent, int requestCode, boolean anim) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_rightBtn) {
            // Publishing uses REQUEST_PUBLISH, so coming back from it reloads the shown tab.
            startActivityForResult(new Intent(this, DynamicDetailAddingActivity.class), REQUEST_PUBLISH);
        } else {
            // Every other click is the back button.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so returning from any of these screens, saved or not, reloads
        // that part.
        if (requestCode == REQUEST_EDIT_INFO) {
            ApiClient.getInstance().getMyInfo(AppConfig.GuiderInfo.getGuiderId(), new InfoCallback());
        } else if (requestCode == REQUEST_MESSAGES) {
            loadMessageCount();
        } else if (currentTab == 0) {
            header.showDynamicTab();
        } else {
            header.showPhotosTab();
        }
    }

    private class InfoCallback extends HttpCallback {
        InfoCallback() {
            super(GuiderTalkingActivity.this);
        }

        @Override
        public void onSuccess(HttpResult result) throws Exception {
            header.bindGuiderInfo(JsonHelper.getInstance().fromJson(result.getData(), MyInfoBean.class));
        }
    }

    private class MessageCountCallback extends HttpCallback {
        MessageCountCallback() {
            super(GuiderTalkingActivity.this);
        }

        @Override
        public void onSuccess(HttpResult result) throws Exception {
            header.updateNewMessageCount(result.getInt("noReadCommentMessageCount"));
        }
    }

    /** One page of tab 0 (dynamics) or tab 1 (album). */
    private class ListCallback extends HttpCallback {
        /**
         * Chooses which JSON list is read and which flag is set when the page arrives.
         */
        final int tab;

        ListCallback(int tab) {
            super(GuiderTalkingActivity.this);
            this.tab = tab;
        }

        @Override
        public void onSuccess(HttpResult result) throws Exception {
            // Overwritten by whichever tab's page returns. onLastRowShown compares it with the
            // shown tab's row count.
            total = result.getInt("total");
            if (tab == 0) {
                // Setting the flag lets the next bottom-of-list scroll fetch the following page.
                setDynamicFlag(true);
                // pageIndex is read when the reply arrives. Page 1 passes 1 and replaces the rows;
                // later pages pass 0 and are appended.
                header.showDynamicItems(JsonHelper.getInstance().fromJsonList(result.getString("dynamicList"),
                        GuiderTalkingDynamicBean.DynamicInfoBean.class), true, pageIndex == 1 ? 1 : 0);
            } else {
                setAlbumFlag(true);
                header.showPhotoItems(JsonHelper.getInstance().fromJsonList(result.getString("photoList"),
                        GuiderTalkingAlbumBean.PhotosBean.class), true, pageIndex == 1 ? 1 : 0);
            }
        }
    }
}
