/*
 * Shows the guide's customer groups in a pull-to-refresh swipe list and lets the user create,
 * rename, delete or join groups. The int extra "fromMark" chooses the mode. When it equals
 * fromMarkDefault (0, as sent by CustomerNameListActivity), the screen is for picking a group: a
 * hint header is added, row taps open a join dialog and the top-right icon forwards the caller's
 * "customerIds" to the group-name screen. Otherwise swipe menus are installed on the rows and the
 * icon opens a popup for choosing the group kind. All list loading goes through loadGroups, which
 * sends pageIndex and PAGE_SIZE to the shared groupCallback. A broadcast receiver registered in
 * onCreate and removed in onDestroy lets other screens ask for a reload.
 */
package app.valrelin.a15912.view.customerGroup;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.customerGroup.CustomerGroupBean;
import app.valrelin.a15912.util.CustomerDetailNavigator;
import com.u1city.module.base.BaseActivity;

import com.u1city.androidframe.common.ViewHolderUtil;
import com.u1city.androidframe.utils.ResourceUtils;
import com.u1city.module.pulltorefresh.PullToRefreshBase;
import com.u1city.module.pulltorefresh.PullToRefreshSwipeListView;
import com.u1city.module.swipemenu.SwipeMenuListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 导购app 顾客分组列表界面
 **/
public class CustomerGroupActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<SwipeMenuListView> {
    /**
     * Sent as the page size on every group-list request.
     */
    public static final int PAGE_SIZE = 20; // 默认每页显示数据
    /**
     * Static and non-final, yet every comparison in both screens treats it as the marker for join
     * mode.
     */
    public static int fromMarkDefault = 0;//分组来自顾客标签中的选择顾客
    /**
     * Holds the most recently created instance; assigned in onCreate.
     */
    public static CustomerGroupActivity instance = null;//页面顶层实例
    private static final String TAG = "CustomerGroupActivity";
    RelativeLayout noDataLayout;
    PullToRefreshSwipeListView listView;
    View shadeLayout;
    /**
     * One-based page number sent with each request; loadGroups(true) puts it back to 1.
     */
    int pageIndex = 1;               // 页码
    List<CustomerGroupBean> groupList = new ArrayList<CustomerGroupBean>();
    GroupAdapter adapter;
    AlertDialog groupDialog;
    /**
     * Defaults to -1 when the extra is missing, so only an explicit 0 selects join mode.
     */
    int fromMark;
    /**
     * Copied from the loadGroups argument before the request is sent, so it reflects the request
     * in flight.
     */
    boolean isRefresh;

    /**
     * Listens for "refresh_customer_group"; nulled in onDestroy after unregistering.
     */
    private BroadcastReceiver refreshReceiver = new RefreshCustomerGroupReceiver(this);// 刷新分组列表

    /**
     * Set true only by showEmptyView.
     */
    public boolean isNoData = false;

    /**
     * A single callback bound to this activity, reused by every loadGroups call.
     */
    private com.u1city.module.http.HttpCallback groupCallback = new GroupListCallback(this, this);

    int totalGroups;

    PopupWindow popupWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initContentView(savedInstanceState, R.layout.activity_customer_group, R.layout.title_default);
        // Registered here so that onDestroy, which unregisters it, always has a matching
        // registration.
        registerRefreshReceiver();
        instance = this;
    }

    @Override
    public void initView() {
        super.initView();
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("顾客分组");
        findViewById(R.id.ibt_back).setOnClickListener(this);

        ImageView ivMessage = (ImageView) findViewById(R.id.iv_message);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivMessage.getLayoutParams();
        // Gives the add icon a 15dp right margin, converted to pixels for the layout params.
        params.setMargins(0, 0, com.u1city.androidframe.common.display.DisplayUtils.dpToPx(this, 15.0F), 0);
        ivMessage.setImageResource(R.drawable.label_add);
        ivMessage.setVisibility(View.VISIBLE);
        ivMessage.setOnClickListener(this);
        ivMessage.setLayoutParams(params);

        shadeLayout = findViewById(R.id.layout_shade);

        noDataLayout = (RelativeLayout) findViewById(R.id.data_none_layout);

        listView = (PullToRefreshSwipeListView) findViewById(R.id.list_view);
        listView.setOnRefreshListener(this);
        listView.setOnLastItemVisibleListener(new LastItemListener(this));
        listView.setOnItemClickListener(this);

        fromMark = getIntent().getIntExtra("fromMark", -1);

        // Management mode gets swipe menus on each row; join mode instead gets a hint header,
        // which also shifts list positions by one.
        if (fromMark != fromMarkDefault) {
            // 步骤1. 创建
            GroupMenuCreator groupMenuCreator = new GroupMenuCreator(this);
            // 步骤2. 将创建好的对象传递给ListView
            ((SwipeMenuListView) listView.getRefreshableView()).setMenuCreator(groupMenuCreator);
            // 步骤3. 点击事件监听器
            ((SwipeMenuListView) listView.getRefreshableView()).setOnMenuItemClickListener(new GroupMenuItemListener(this));
        } else {
            // Inflated with no parent because ListView sets the header's layout params itself.
            View header = getLayoutInflater().inflate(R.layout.layout_mind_default, null);
            ((TextView) header.findViewById(R.id.tv_mind_default)).setText("可以把顾客添加到已有分组，或者添加到新建分组中");
            ((SwipeMenuListView) listView.getRefreshableView()).addHeaderView(header);
        }

    }
    /**
     * 转换dp -> px
     *
     * @param dp 需要转换的dp值
     * @return 转换后的px值
     */
    int dpToPx(int dp) {
        // Scales by the screen density and truncates, e.g. 15dp at density 1.5 gives 22.5,
        // returned as 22.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


    @Override
    public void initData() {
        super.initData();
        loadGroups(true);
    }

    /**
     * A refresh restarts at page 1; otherwise the current pageIndex is requested unchanged.
     */
    protected void loadGroups(boolean isRefresh) {
        if (isRefresh)
            pageIndex = 1;
        // Join mode asks for group type 1 and management mode for 0; the value is passed straight
        // to the request.
        int groupType = fromMark == fromMarkDefault ? 1 : 0;
        this.isRefresh = isRefresh;
        ApiClient.getInstance().getCustomerGroupList(AppConfig.GuiderInfo.getGuiderId(), pageIndex, PAGE_SIZE, groupType,
                (com.u1city.module.http.HttpCallback) groupCallback);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_dynamic_group:// 添加智能分组
                MobclickAgent.onEvent(this,"MyClientAddIntelligentGroupEvent");
                // The name check answers the VIP ceiling and opens the requirement editor with it.
                startActivity(new Intent(this, SetCustomerGroupNameActivity.class).putExtra("type", "dynamic"), false);
                // Dismissing and nulling the popup lets the iv_message branch build a fresh one on
                // the next tap.
                popupWindow.dismiss();
                popupWindow = null;
                break;
            case R.id.rl_static_group://添加自定义分组
                MobclickAgent.onEvent(this,"MyClientAddCustomGroupEvent");
                // The name screen goes on to the customer picker with the name.
                startActivity(new Intent(this, SetCustomerGroupNameActivity.class), false);
                popupWindow.dismiss();
                popupWindow = null;
                break;
            case R.id.ibt_back:
                goBack();
                break;
            case R.id.iv_message:
                // In join mode no popup is shown; the comma-joined ids received from the caller
                // are passed on so the new group can be created with those customers.
                if (fromMark == fromMarkDefault) {
                    Intent intent = new Intent(this, SetCustomerGroupNameActivity.class);
                    intent.putExtra("type", "staticByFeatureAnalysis");
                    intent.putExtra("customerIds", getIntent().getStringExtra("customerIds"));
                    startActivity(intent, false);
                } else {
                    // The null check stops a second popup from stacking while one is open; the
                    // shade is shown first so it sits behind the popup.
                    if (popupWindow == null) {
                        shadeLayout.setVisibility(View.VISIBLE);
                        showAddPopup();
                    }
                }
                break;
        }
    }

    /**
     * Builds a popup whose two choice rows report back to onClick and whose cancel icon and back
     * key have their own listeners. The popup is anchored to the bottom of the window.
     */
    public void showAddPopup() {
        View layout = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_customer_group, null);
        layout.findViewById(R.id.rl_static_group).setOnClickListener(this);
        layout.findViewById(R.id.rl_dynamic_group).setOnClickListener(this);
        layout.findViewById(R.id.iv_cancel).setOnClickListener(new PopupCloseOnClickListener(this));

        // A popup width of MATCH_PARENT with height WRAP_CONTENT shows it as a full-width sheet;
        // it starts non-focusable and is made focusable below.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        // A non-null background is what lets PopupWindow handle dismissal by back key on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // The anchor view only supplies the window token; the position comes from the gravity and
        // the zero offsets.
        popupWindow.showAtLocation((View) findViewById(R.id.data_none_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        layout.setOnKeyListener(new PopupBackKeyListener(this));
    }

    /**
     * show() must come before setContentView, because AlertDialog installs its own content when
     * shown and would replace a layout set earlier.
     */
    void showDeleteDialog(final CustomerGroupBean group) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        Window window = dialog.getWindow();
        dialog.show();
        window.setContentView(R.layout.dialog_delete_group);
        TextView tvAdd = (TextView) window.findViewById(R.id.btn_cancel);
        TextView tvClose = (TextView) window.findViewById(R.id.btn_ok);
        // The btn_cancel view is relabelled as the red confirm button and carries the delete
        // listener, while btn_ok becomes "give up" and only closes the dialog.
        tvAdd.setText("确认删除");
        tvAdd.setTextColor(ResourceUtils.getColor(R.color.text_red_color));
        tvClose.setText("放弃");
        tvAdd.setOnClickListener(new DeleteGroupClickListener(this, group, dialog));
        tvClose.setOnClickListener(new DismissAlertClickListener(this, dialog));
    }

    /**
     * Opens an edit box preset with the current name; saving passes the entered text, the group
     * and the dialog to GroupNameSaveListener.
     */
    final void showModifyDialog(final CustomerGroupBean group) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        Window window = dialog.getWindow();
        dialog.show();
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM by default, which would keep the soft keyboard
        // from appearing for the EditText.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(R.layout.dialog_modify_group);
        final EditText etName = (EditText) window.findViewById(R.id.et_new_group_name);
        etName.setOnFocusChangeListener(new SoftInputFocusListener(this, window));
        etName.setText(group.getGroupName());
        // Selecting the whole preset name lets the first keystroke replace it.
        etName.selectAll();
        window.findViewById(R.id.btn_cancel).setOnClickListener(new CancelDialogClickListener(this, dialog));
        window.findViewById(R.id.btn_ok).setOnClickListener(new GroupNameSaveListener(this, etName, group, dialog));
    }

    /**
     * Starts the loading indicator, then sends the group type as a string together with the
     * operation mode. The callback receives the same mode, group, name and dialog so it can act on
     * the result.
     */
    final void updateGroup(final CustomerGroupBean group, final AlertDialog dialog, final int mode, final String groupName) {
        startLoading();
        ApiClient.getInstance().updateCustomerGroup(AppConfig.GuiderInfo.getGuiderId(), "" + group.getGroupType(), mode, group.getGroupId(), groupName,
                new GroupOperationCallback(this, this, mode, group, groupName, dialog));
    }

    /**
     * The dialog is kept in groupDialog rather than a local, because the close listener is given
     * only the activity.
     */
    final void showJoinDialog(final CustomerGroupBean group) {
        groupDialog = new AlertDialog.Builder(this).create();
        Window window = groupDialog.getWindow();
        groupDialog.show();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(R.layout.dialog_delete_group);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText("确定加入该分组？");
        TextView tvCancel = (TextView) window.findViewById(R.id.btn_cancel);
        TextView tvOk = (TextView) window.findViewById(R.id.btn_ok);
        tvCancel.setOnClickListener(new JoinDialogCloseClickListener(this));
        tvOk.setOnClickListener(new AddCustomersClickListener(this, group));
    }

    /**
     * Sends the group's id and name together with the comma-separated customer ids; the result
     * goes to AddCustomersCallback with the group.
     */
    public void addCustomersToGroup(final CustomerGroupBean group, final String customerIds) {
        ApiClient.getInstance().addCustomersToGroup(AppConfig.GuiderInfo.getGuiderId(), group.getGroupId(), group.getGroupName(),
                customerIds, new AddCustomersCallback(this, this, group));
    }

    private void registerRefreshReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh_customer_group");

        registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Nulling after unregistering means a second pass through onDestroy does not unregister
        // again, which would throw IllegalArgumentException.
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header and footer positions give a null item, so taps on the hint header or the no-data
        // footer are ignored.
        if (parent.getItemAtPosition(position) != null) {
            CustomerGroupBean mGroupBean = (CustomerGroupBean) parent.getItemAtPosition(position);
            CustomerDetailNavigator.openGroupDetail(this, mGroupBean,mGroupBean.getGroupType());
        }
    }


    /**
     * Binds one group per row, labelling custom (type 0) and smart (any other type) groups. Only
     * smart groups show the conditions icon.
     */
    public class GroupAdapter extends ArrayAdapter<CustomerGroupBean> {
        private int layoutId;
        final CustomerGroupActivity activity = CustomerGroupActivity.this;
        /**
         * A single listener serves every row; the row's group is read from the icon's tag.
         */
        private android.view.View.OnClickListener itemClickListener = new ShowGroupConditionsClickListener(this);

        public GroupAdapter(Context context, int layoutId, List<CustomerGroupBean> list) {
            super(context, layoutId, list);
            this.layoutId = layoutId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final CustomerGroupBean group = getItem(position);

            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(layoutId, null);
            }

            TextView tvName = ViewHolderUtil.get(convertView, R.id.tv_name);
            TextView tvCustomerNum = ViewHolderUtil.get(convertView, R.id.tv_customer_num);
            TextView tvType = ViewHolderUtil.get(convertView, R.id.tv_type);
            ImageView ivShow = ViewHolderUtil.get(convertView, R.id.iv_dynamic_dialog);
            // Both branches set the text and visibility because recycled row views keep the
            // previous row's state.
            if (group.getGroupType() == 0) {
                tvType.setText("自定义分组");
                ivShow.setVisibility(View.GONE);
            } else {
                tvType.setText("智能分组");
                ivShow.setVisibility(View.VISIBLE);
            }
            tvName.setText(group.getGroupName());
            tvCustomerNum.setText(group.getGroupCustomerNum() + "位顾客");

            // A click listener on the row view consumes the tap, so in join mode onItemClick does
            // not fire and the tap goes to the join flow instead of the group detail.
            if(fromMark==fromMarkDefault){
                convertView.setOnClickListener(new GroupItemJoinClickListener(this, group));
            }

            // The tag is reset on every bind so a recycled icon refers to the group it now shows.
            ivShow.setTag(group);
            ivShow.setOnClickListener(itemClickListener);
            return convertView;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh(PullToRefreshBase<SwipeMenuListView> refreshView) {
        // Stamps the pull header with the current date and time before reloading from page 1.
        String label = DateUtils.formatDateTime(this, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        loadGroups(true);
    }
    /**
     * Flags the list as empty and appends a white no-data footer; each call adds a new footer
     * view.
     */
    final void showEmptyView() {
        isNoData = true;
        View footerView = LayoutInflater.from(this).inflate(R.layout.list_nodata, null);
        footerView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        ((SwipeMenuListView) listView.getRefreshableView()).addFooterView(footerView);
    }

}
