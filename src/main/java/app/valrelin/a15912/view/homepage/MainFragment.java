/*
 * Drives the home tab for a signed-in guider: it loads a home summary from the API or, when
 * offline, from the last cached response. It fills the amount, ranking and customer-count views
 * and rebuilds the shortcut grid from flags in that response. lazyLoad and onResume share the
 * skipResume flag so that one appearance triggers one load, and an EventBus refresh event
 * re-enters onResume. setup wires the menu adapter, applies the cached shop type, starts the
 * HomePresenter and may offer to resume an interrupted live task. The presenter reports back
 * through onGuiderInfoLoaded, which sets the guiderType that onClick uses to route the amount
 * tiles.
 */
package app.valrelin.a15912.view.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.base.BaseFragment;
import app.valrelin.a15912.util.AccountUtils;
import app.valrelin.a15912.core.App;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.core.HomeCacheManager;
import app.valrelin.a15912.cache.JsonCacheStore;
import app.valrelin.a15912.model.contract.home.view.HomeView;
import app.valrelin.a15912.model.javabean.EventBean;
import app.valrelin.a15912.model.javabean.cache.HomePageCache;
import app.valrelin.a15912.model.javabean.homepage.GuiderDetailInfoBean;
import app.valrelin.a15912.model.javabean.homepage.MenuBean;
import app.valrelin.a15912.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15912.presenter.home.HomePresenter;
import app.valrelin.a15912.view.achievement.MyPerformanceActivity;
import app.valrelin.a15912.view.achievement.ranking.PerformanceRankingActivity;
import app.valrelin.a15912.view.commission.NewMyCommissionActivity;
import app.valrelin.view.customer.NewMemberListActivity;
import app.valrelin.view.customer.WorkspaceMenuView;
import app.valrelin.a15912.view.customerDevelop.NewDownShareActivity;
import app.valrelin.a15912.view.microshop.decorate.DecorateHomeActivity;
import app.valrelin.a15912.view.store.MyNewShopActivity;
import app.valrelin.a15912.view.store.ScannerCameraActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.u1city.module.dialog.BaseDialog;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends BaseFragment implements HomeView {
    public static final String TAG = "MainFragment";
    @Bind(R.id.menu_store)
    WorkspaceMenuView menuStore;
    @Bind(R.id.menu_vip)
    WorkspaceMenuView menuVip;
    @Bind(R.id.tv_rangking)
    TextView tvRangking;
    @Bind(R.id.menu_decorate)
    WorkspaceMenuView menuDecorate;
    @Bind(R.id.iv_decorate_label)
    ImageView ivDecorateLabel;
    @Bind(R.id.tv_customer_count_today)
    TextView tvCustomerCountToday;
    @Bind(R.id.llyt_main)
    LinearLayout mMLinearLayout;
    /**
     * Last isBindWechatPulic value read by handleHomeData, which also copies it to AppConfig;
     * onClick passes it as the haveWX extra, so it is 0 until home data has been handled once.
     */
    private int wechatBound = 0;
    @Bind(R.id.tv_thisMonthTotalFee_title)
    TextView tvThisMonthTotalFeeTitle;
    @Bind(R.id.tv_thisMonthTotalFee)
    TextView tvThisMonthTotalFee;
    @Bind(R.id.tv_thisMonthCommission)
    TextView tvThisMonthCommission;
    @Bind(R.id.textView8)
    TextView textView8;
    @Bind(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.ll_menu)
    LinearLayout llMenu;
    @Bind(R.id.rcv_menu)
    RecyclerView rcvMenu;
    /**
     * Created and started in setup; onGuiderInfoLoaded hands the loaded guider info back to it.
     */
    private HomePresenter homePresenter;
    /**
     * 导购员编号
     */
    private int guiderId = 0;
    /**
     * 是否跳过{@link #onResume()}方法
     */
    private boolean skipResume;
    /**
     * 导购员类型
     */
    private int guiderType;
    /**
     * 银行卡绑定状态
     */
    private int bankBindStatus;
    /**
     * Formats amounts with exactly two decimals and no grouping, e.g. 1234.5 becomes "1234.50" and
     * 0 becomes "0.00".
     */
    private DecimalFormat moneyFormat = new DecimalFormat("0.00");
    /**
     * Created in initMenu; buildMenuItems hands menuList to it, so home data must not be handled
     * before initMenu has run.
     */
    MenuAdapter menuAdapter;
    /**
     * 绑定银行卡对话框
     */
    BaseDialog bindBankDialog;
    /**
     * Built lazily by checkLiveTask on first need and reused by later calls.
     */
    com.u1city.androidframe.customView.dialog.ConfirmDialog liveDialog;
    /**
     * Replaced with a new dialog on every showEndLiveDialog call.
     */
    com.u1city.androidframe.customView.dialog.ConfirmDialog endLiveDialog;

    /**
     * One list instance, cleared and refilled by each buildMenuItems call and then passed to the
     * adapter.
     */
    private List<MenuBean> menuList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void lazyLoad() {
        // Loads only for a signed-in guider. It sets skipResume when an onResume follows (not
        // when a hidden page is shown again), so that onResume does not issue a second load.
        if (AppConfig.isLoggedIn(getActivity())) {
            skipResume = !isResumed();
            loadHomeData();
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // A flag left by lazyLoad is consumed here exactly once, so the resume that immediately
        // follows a lazy load does not load a second time; the next resume loads normally.
        if (skipResume) {
            skipResume = false;
        } else if (AppConfig.isLoggedIn(getActivity())) {
            // isPrepared is inherited from the base fragment; while it is unset, no load happens
            // here even for a signed-in guider.
            if (isPrepared) {
                loadHomeData();
            }
        }

    }

    @Override
    protected void initView() {
        //注册订阅事件
        EventBus.getDefault().register(this);

        setup();
    }

    /**
     * initMenu must run before any home data is handled, because buildMenuItems fills the adapter
     * it creates; initDecorateMenu only reads the cache and preferences, without a network call.
     */
    public void setup() {
        initToolbar();
        initMenu();
        initDecorateMenu();
        initBindBankDialog();
        homePresenter = new HomePresenter(getActivity(), this);
        homePresenter.start();
        checkLiveTask();
    }


    /**
     * 初始化标题栏
     */
    private void initToolbar() {
        toolbarRightIv.setVisibility(View.VISIBLE);
        toolbarRightIv.setImageResource(R.drawable.ic_scan);
        // Clears the navigation icon; the right image becomes the scan entry, which onClick routes
        // to ScannerCameraActivity.
        toolbar.setNavigationIcon(null);
    }

    /**
     * 初始化menu
     */
    private void initMenu() {
        menuAdapter = new MenuAdapter();
        rcvMenu.setAdapter(menuAdapter);
        // Nested scrolling is turned off so the grid moves with its scrolling parent instead of
        // scrolling on its own.
        rcvMenu.setNestedScrollingEnabled(false);
        menuAdapter.setOnItemClickListener(new MenuItemClickListener(this));
    }

    public void loadHomeData() {
        // guiderId is re-read on every load, so requestHomeData always asks for the currently
        // stored guider.
        guiderId = AppConfig.GuiderInfo.getGuiderId();
        if (com.u1city.androidframe.common.network.NetworkUtil.isNetworkAvailable(getActivity())) {
            requestHomeData();
        }else{
            // When offline, the first cached page is applied through handleHomeData with isNet
            // false, so it is displayed but not written back to the cache; a network-error toast
            // follows.
            getCachedHomeData(true);
            com.u1city.androidframe.common.toast.ToastUtil.showNetworkError(getActivity());
        }

        String guiderCode = AccountUtils.getGuiderCode(getActivity());

        // A stored guider code of "000000" or "0" is replaced by "1"; any other value is left
        // unchanged.
        if (guiderCode.equals("000000") || guiderCode.equals("0")) {
            AccountUtils.saveGuiderCode(getActivity(), "1");
        }
    }


    public void requestHomeData() {
        // Sends the request for the current guiderId; the reply goes to a HomeDataCallback built
        // around this fragment and its activity.
        ApiClient.getInstance().getHomeData(guiderId, new HomeDataCallback(this, getActivity()));
    }

    /**
     * Only Code "000" is processed, and any other code leaves the views untouched. Result holds a
     * JSON string, so it is parsed a second time. isNet separates a fresh API response, which is
     * cached at the end, from a replay of the cache, which is not cached again.
     */
    public void handleHomeData(JSONObject jsonObject, boolean isNet) {
        try {
            if ("000".equals(jsonObject.getString("Code"))) {
                String resultStr = jsonObject.getString("Result");
                JSONObject result = new JSONObject(resultStr);
                // Missing fields fall back to the optX defaults, so a sparse Result still renders,
                // mostly with zeros.
                bankBindStatus = result.optInt("isBindBank", 0);

                double thisMonthTotalFee = result.optDouble("thisMonthTotalFee", 0);

                result.optDouble("histroyCommission", 0);

                double thisMonthCommission = result.optDouble("thisMonthCommission", 0);

                String thisMonthCommissionStr = moneyFormat.format(thisMonthCommission);

                wechatBound = com.u1city.androidframe.common.number.NumberUtils.toInt(result.optString("isBindWechatPulic"));
                AppConfig.setWechatBound(wechatBound);

                // This guider type goes only to AppConfig and to the amount switch below; the
                // guiderType field used by onClick is set separately in onGuiderInfoLoaded.
                int pGuiderType = result.optInt("guiderType");
                AppConfig.GuiderInfo.setGuiderType(pGuiderType);

                int rangking = result.optInt("rangking");

                //是否显示排行榜   0-不显示 1-显示
                int isRank = result.optInt("guideAchivementRanking", 1);

                int customerTodayNum = result.optInt("customerTodayNum", 0);
                tvCustomerCountToday.setText(customerTodayNum + "");

                int isShowWholesaleMall = result.optInt("isShowWholesaleMall");

                int isOpenLive = result.optInt("isOpenLive", 0);

                int isOpenInviteOpenCard = result.optInt("isOpenInviteOpenCard", 0);

                int isShowInviteGuider = result.optInt("isShowInviteGuider", 0);
                // Read from the shop config rather than from the response; it stays 0 when no
                // config is loaded.
                int isOpenThreeLevelDist = 0;
                if (AppConfig.getShopConfig() != null) {
                    isOpenThreeLevelDist = com.u1city.androidframe.common.number.NumberUtils.toInt(AppConfig.getShopConfig()
                            .getIsOpenThreeLevelDist());
                }

                int liveTaskNum = result.optInt("liveTaskNum");

                int unReadCommentMessageCount = result.optInt("noReadCommentMessageCount", 0);

                int shopType = result.optInt("shopType", 0);

                // Here a missing shopType counts as 0 and hides the decorate entry, whereas
                // initDecorateMenu uses 1 as its default.
                updateDecorateVisibility(shopType);

                buildMenuItems(isOpenLive, isShowWholesaleMall, isOpenInviteOpenCard, isShowInviteGuider, isOpenThreeLevelDist,unReadCommentMessageCount,liveTaskNum);

                // The rank number is shown only when this month's total fee is above zero; at zero
                // or below, the placeholder text is shown instead.
                if (thisMonthTotalFee > 0) {
                    tvRangking.setText(String.format(Locale.CHINA, "%d", rangking));
                } else {
                    tvRangking.setText("暂无");
                }


                // Saved to preferences under the same key; 0 hides both the divider and the
                // ranking row, and any other value shows them.
                com.u1city.androidframe.common.prefs.PrefsUtils.putInt(App.getAppContext(), "guideAchivementRanking", isRank);
                if (isRank == 0) {
                    findView(R.id.view_divider_top).setVisibility(View.GONE);
                    findView(R.id.ll_rangking).setVisibility(View.GONE);
                } else {
                    findView(R.id.view_divider_top).setVisibility(View.VISIBLE);
                    findView(R.id.ll_rangking).setVisibility(View.VISIBLE);
                }

                // Type 0 puts the total fee in tvThisMonthTotalFee and the commission in
                // tvThisMonthCommission; type 1 swaps them; any other type leaves both texts as
                // they were. E.g. type 1 with fee 500 and commission 42.5 shows "42.50" and
                // "500.00" respectively.
                switch (pGuiderType) {
                    case 0:
                        tvThisMonthTotalFee.setText(moneyFormat.format(thisMonthTotalFee));
                        tvThisMonthCommission.setText(thisMonthCommissionStr);
                        break;
                    case 1:
                        tvThisMonthTotalFee.setText(thisMonthCommissionStr);
                        tvThisMonthCommission.setText(moneyFormat.format(thisMonthTotalFee));
                        break;
                    default:
                        break;
                }

                // Only network responses are stored: the whole JSON goes to HomeCacheManager,
                // which getCachedHomeData reads back, and the Result string goes to
                // JsonCacheStore.
                if (isNet) {
                    cacheHomeData(jsonObject);
                    JsonCacheStore.getInstance().save(resultStr);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建Menu，先清空menuList，再按开关添加菜单项并刷新列表
     */
    private void buildMenuItems(
            int isLiveTask,
            int isWholesaleCGPF,
            int isInitTwoTogetherPay,
            int isInviteValreLin,
            int isThreeLevelMicro,
            int unReadMessage,
            int liveTaskNum) {
        // Clearing first makes each call rebuild the grid from scratch, so an option the server
        // turns off disappears on the next response.
        menuList.clear();
        // Types 0 and 1 are always present, and their titles are built from the configured guider
        // title.
        MenuBean menuBeanGuiderTalk = new MenuBean();
        menuBeanGuiderTalk.setType(0);
        menuBeanGuiderTalk.setTitle(AppConfig.getGuiderTitle(getContext())+"说");
        menuBeanGuiderTalk.setResId(R.drawable.ic_dgs);
        menuList.add(menuBeanGuiderTalk);

        MenuBean menuBeanGuiderIsNew = new MenuBean();
        menuBeanGuiderIsNew.setType(1);
        menuBeanGuiderIsNew.setTitle(AppConfig.getGuiderTitle(getContext())+"资讯");
        menuBeanGuiderIsNew.setResId(R.drawable.ic_zicun);
        menuList.add(menuBeanGuiderIsNew);


        // Icons are matched to menu_name titles by position, and the loop gives those entries
        // types 2 and upward; menu_name must hold no more titles than ids has icons, which is
        // three.
        int[] ids = {R.drawable.ic_yeji, R.drawable.ic_yonjing, R.drawable.ic_fenxi};

        String[] titles = getResources().getStringArray(R.array.menu_name);
        for (int i = 2; i < titles.length + 2; i++) {
            MenuBean menuBean = new MenuBean();
            menuBean.setType(i);
            menuBean.setResId(ids[i-2]);
            menuBean.setTitle(titles[i-2]);
            menuList.add(menuBean);
        }

        // The unread-comment count sits on the type 0 entry; MenuAdapter shows the badge only when
        // the count is nonzero.
        menuList.get(0).setMessage(unReadMessage+"");

        // Each optional entry is added only when its flag is exactly 1, in a fixed order with
        // types 5 to 9; the live entry also carries liveTaskNum as its badge count.
        if (isLiveTask == 1) {
            MenuBean zhibo = new MenuBean();
            zhibo.setType(5);
            zhibo.setTitle("直播");
            zhibo.setResId(R.drawable.ic_zibo);
            zhibo.setMessage(liveTaskNum+"");
            menuList.add(zhibo);
        }

        if (isWholesaleCGPF == 1) {
            MenuBean wholesale = new MenuBean();
            wholesale.setType(6);
            wholesale.setTitle("采购批发");
            wholesale.setResId(R.drawable.ic_pifa);
            menuList.add(wholesale);
        }

        if (isInitTwoTogetherPay == 1) {
            MenuBean kaiKA = new MenuBean();
            kaiKA.setType(7);
            kaiKA.setTitle("邀请开卡");
            kaiKA.setResId(R.drawable.ic_kaika);
            menuList.add(kaiKA);
        }

        if (isInviteValreLin == 1) {
            MenuBean invitValreLin = new MenuBean();
            invitValreLin.setType(8);
            invitValreLin.setTitle("邀请"+AppConfig.getGuiderTitle(getContext()));
            invitValreLin.setResId(R.drawable.ic_invite_valrelin);
            menuList.add(invitValreLin);
        }

        if (isThreeLevelMicro == 1) {
            MenuBean myzeo = new MenuBean();
            myzeo.setType(9);
            myzeo.setTitle("我的销售额");
            myzeo.setResId(R.drawable.ic_xiaoshoue);
            menuList.add(myzeo);
        }


        //多于6个，动态调整列数
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), menuList.size() <= 6 ? 3 : 4);
        // Up to six items use three columns and no side padding; seven or more use four columns
        // with 20dp left and right padding. With three menu_name titles the base list has five
        // items, so any two enabled options make seven and switch the grid to four columns.
        rcvMenu.setLayoutManager(gridLayoutManager);
        rcvMenu.setPadding(menuList.size() <= 6 ? 0 : com.u1city.androidframe.common.display.DisplayUtils.dpToPx(getActivity(), 20), 0, menuList.size() <= 6 ? 0 : com.u1city.androidframe.common.display.DisplayUtils.dpToPx(getActivity(), 20), 0);
        menuAdapter.setNewData(menuList);


    }

    /**
     * Only shopType 1 shows the decorate frame; every other value hides it.
     */
    private void updateDecorateVisibility(int shopType) {
        if (shopType == 1) {
            findView(R.id.fl_decorate).setVisibility(View.VISIBLE);
        } else {
            findView(R.id.fl_decorate).setVisibility(View.GONE);
        }
    }


    /**
     * Renders each MenuBean with the item_home_fragment layout; convert delegates the work to
     * bindItem.
     */
    class MenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
        public MenuAdapter() {
            super(R.layout.item_home_fragment);
        }

        /**
         * 对数据进行绑定
         */
        @Override
        protected void convert(BaseViewHolder holder, MenuBean item) {
            bindItem(holder, item);

        }

        protected void bindItem(BaseViewHolder holder, MenuBean item) {
            holder.setImageResource(R.id.iv_menu, item.getResId());
            holder.setText(R.id.tv_menu_text, item.getTitle());
            // The badge appears only for types 0, 5 and 10, and only when the message converts to
            // a nonzero number.
            holder.setVisible(R.id.tv_message_count, (item.getType() == 0
                    || item.getType() == 5
                    || item.getType() == 10)
                    &&com.u1city.androidframe.common.number.NumberUtils.toInt(item.getMessage()) != 0);
            // Counts above 99 are capped, e.g. "150" shows as "99+" while "7" is shown unchanged.
            holder.setText(R.id.tv_message_count, com.u1city.androidframe.common.number.NumberUtils.toLong(item.getMessage()) > 99 ? "99+" :item.getMessage());
        }

    }

    /**
     * 按缓存的首页数据设置装修入口，并按是否首次进入调整菜单的标签与边距
     */
    private void initDecorateMenu() {
        try {
            // With false, getCachedHomeData only reads the cache and does not apply it to the
            // views.
            if (!com.u1city.androidframe.common.collection.CollectionUtils.isEmpty(getCachedHomeData(false))) {
                if (getCachedHomeData(false).get(0) != null) {
                    String json = getCachedHomeData(false).get(0).getNewHomepageJson();
                    JSONObject jsonObject = new JSONObject(json);
                    String resultStr = jsonObject.getString("Result");
                    JSONObject result = new JSONObject(resultStr);
                    // Here a missing shopType defaults to 1, so a cached page without the field
                    // keeps the decorate entry visible.
                    int shopType = result.optInt("shopType", 1);
                    updateDecorateVisibility(shopType);
                }
            }

            // When the flag reads false, the decorate label is shown and the three menu tiles get
            // 15dp of top padding; when it reads true, the label is hidden and the padding is
            // removed.
            boolean b = com.u1city.androidframe.common.prefs.PrefsUtils.getBoolean(App.getAppContext(), "isFirstIn");
            ivDecorateLabel.setVisibility(b?View.GONE:View.VISIBLE);
            if (!b) {
                menuStore.setPadding(0, com.u1city.androidframe.common.display.DisplayUtils.dpToPx(getActivity(), 15), 0, 0);
                menuVip.setPadding(0, com.u1city.androidframe.common.display.DisplayUtils.dpToPx(getActivity(), 15), 0, 0);
                menuDecorate.setPadding(0, com.u1city.androidframe.common.display.DisplayUtils.dpToPx(getActivity(), 15), 0, 0);
            }else{
                menuStore.setPadding(0, 0, 0, 0);
                menuVip.setPadding(0, 0, 0, 0);
                menuDecorate.setPadding(0, 0, 0, 0);
            }
            // Written on every run, so later runs read true and skip the label and the extra
            // padding.
            com.u1city.androidframe.common.prefs.PrefsUtils.putBoolean(App.getAppContext(), "isFirstIn", true);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void checkLiveTask() {
        // With no stored task, or a task that is no longer in progress, nothing is shown.
        final LiveTaskBean liveTask = AppConfig.getLiveTask();

        boolean tastInProgress = isLiveInProgress(liveTask);


        if (tastInProgress){
            // The dialog is built once and then reused. Back and outside touches cannot dismiss
            // it, so the user must pick cancel or continue, and both listeners hold the same
            // liveTask.
            if (liveDialog == null) {
                liveDialog = new com.u1city.androidframe.customView.dialog.ConfirmDialog(getActivity());
                liveDialog.setCancelable(false);
                liveDialog.setCanceledOnTouchOutside(false);
                liveDialog.setCancelText("取消");
                liveDialog.setConfirmText("继续");

                TextView tv = new TextView(getActivity());
                tv.setTextSize(15);
                tv.setTextColor(getResources().getColor(R.color.dark_text_color));
                tv.setText("你的上次直播异常中断，是否继续？");
                tv.setGravity(Gravity.CENTER);
                tv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, com
                        .u1city.androidframe.common.display.DisplayUtils.dpToPx(getActivity(), 92)));
                liveDialog.setCustomView(tv);


                liveDialog.setCancelListener(new CancelLiveListener(this,liveTask));

                liveDialog.setConfirmListener(new ContinueLiveListener(this,liveTask));


            }
            // Prevents showing the reused dialog a second time when this is reached while it is
            // already open.
            if (!liveDialog.isShowing()) {
                liveDialog.show();
            }

        }


    }

    private boolean isLiveInProgress(LiveTaskBean liveTaskBean) {
        boolean isByInProgress = false;



        if (liveTaskBean != null) {

            String startTime = liveTaskBean.getStartTime();
            // Only the first 16 characters, in yyyy-MM-dd HH:mm form, are parsed, so anything
            // after the minutes is ignored; a shorter string counts as not in progress.
            if (startTime.length() >= 16) {

                try {
                    String substring = startTime.substring(0, 16);

                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                    java.util.Date strDate = format.parse(substring);

                    // Gives the elapsed whole minutes since the start, truncated, with the start
                    // parsed in the device's default time zone; e.g. 90.5 minutes gives 90, which
                    // returns true against a getLiveHourInt() of 120.
                    long goTime = (new Date().getTime() - strDate.getTime()) / 60000;

                    com.u1city.module.common.LogUtil.debug(TAG,"goTime:" + goTime + " -- liveHour:" + liveTaskBean.getLiveHourInt());

                    if (goTime < liveTaskBean.getLiveHourInt()){
                        isByInProgress = true;
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

        }


        return isByInProgress;
    }

    /**
     * Builds a fresh dialog that cannot be dismissed on every call and replaces endLiveDialog;
     * cancel and end go to their own listeners, and the end listener holds liveTaskId.
     */
    void showEndLiveDialog(String liveTaskId){

        endLiveDialog = new com.u1city.androidframe.customView.dialog.ConfirmDialog(getActivity());
        endLiveDialog.setCancelable(false);
        endLiveDialog.setCanceledOnTouchOutside(false);
        endLiveDialog.setCancelText("取消");
        endLiveDialog.setCancelListener(new CancelEndLiveListener(this));
        endLiveDialog.setConfirmText("结束");
        endLiveDialog.setConfirmListener(new EndLiveListener(this,liveTaskId));

        TextView tv = new TextView(getActivity());
        tv.setTextSize(15);
        tv.setTextColor(getResources().getColor(R.color.dark_text_color));
        tv.setText("确定要结束直播？");
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, com
                .u1city.androidframe.common.display.DisplayUtils.dpToPx(getActivity(), 92)));
        endLiveDialog.setCustomView(tv);

        // A newly built dialog is not yet showing, so this check always passes and the dialog is
        // shown.
        if (!endLiveDialog.isShowing()) {
            endLiveDialog.show();
        }
    }


    @OnClick({R.id.toolbar_right_iv, R.id.tv_thisMonthTotalFee_title, R.id.tv_thisMonthTotalFee, R.id
            .llyt_thisMonthCommission, R.id.ll_rangking, R.id.llyt_customer_count_today, R.id.menu_decorate, R.id
            .menu_store, R.id.menu_vip})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llyt_customer_count_today:
                openActivity(new Intent(getActivity(), NewMemberListActivity.class), false);
                break;
            case R.id.ll_rangking:
                MobclickAgent.onEvent(getActivity(), "PerformanceRankingsEvent");
                openActivity(new Intent(getActivity(), PerformanceRankingActivity.class), false);
                break;
            case R.id.llyt_thisMonthCommission:
                // Routing follows the guiderType field from onGuiderInfoLoaded, which is 0 until
                // that callback arrives. For type 0 the commission tile opens the commission
                // screen; for any other type it opens the performance screen.
                if (guiderType == 0) {
                    startActivity(new Intent(getActivity(), NewMyCommissionActivity.class));
                } else {
                    openActivity(new Intent(getActivity(), MyPerformanceActivity.class), false);

                }
                break;
            case R.id.tv_thisMonthTotalFee:
                // The main amount and its title route the opposite way: type 1 opens commissions,
                // and every other type opens performance.
                if (guiderType == 1) {
                    startActivity(new Intent(getActivity(), NewMyCommissionActivity.class));
                } else {
                    openActivity(new Intent(getActivity(), MyPerformanceActivity.class), false);
                }
                break;
            case R.id.tv_thisMonthTotalFee_title:
                if (guiderType == 1) {
                    startActivity(new Intent(getActivity(), NewMyCommissionActivity.class));
                } else {
                    openActivity(new Intent(getActivity(), MyPerformanceActivity.class), false);

                }
                break;
            case R.id.toolbar_right_iv:
                openActivity(new Intent(getActivity(), ScannerCameraActivity.class),false);
                break;
            case R.id.menu_decorate:
                startActivity(new Intent(getActivity(), DecorateHomeActivity.class));
                // Opening the decorate page also removes the first-entry label and the padding
                // that initDecorateMenu set.
                ivDecorateLabel.setVisibility(View.GONE);
                menuStore.setPadding(0, 0, 0, 0);
                menuVip.setPadding(0, 0, 0, 0);
                menuDecorate.setPadding(0, 0, 0, 0);
                break;
            case R.id.menu_vip:
                MobclickAgent.onEvent(getActivity(), "CustomerDevelopmentEvent");
                // Passes the latest wechatBound from home data as the haveWX extra.
                startActivity(new Intent(getActivity(), NewDownShareActivity.class).putExtra("haveWX", wechatBound));
                break;
            case R.id.menu_store:
                openActivity(new Intent(getActivity(), MyNewShopActivity.class), false);
                break;
        }
    }

    private void cacheHomeData(JSONObject jsonObject) {
        HomeCacheManager.getInstance(getActivity()).save(jsonObject);
    }

    /**
     * Returns the cached pages as stored, which may be null or empty. With loadCache true, the
     * first page, if present and non-null, is applied through handleHomeData with isNet false, so
     * replaying the cache never writes it back.
     */
    private List<HomePageCache> getCachedHomeData(boolean loadCache) {
        List<HomePageCache> cachedHomePages = HomeCacheManager.getInstance(getActivity()).getCachedHomePages();

        if (cachedHomePages != null && cachedHomePages.size() > 0 && loadCache && cachedHomePages.get(0) != null) {
            try {
                handleHomeData(new JSONObject(cachedHomePages.get(0).getNewHomepageJson()), false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return cachedHomePages;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Request code 1 with RESULT_OK reloads the home data; other codes and results do
                // nothing.
                if (resultCode == getActivity().RESULT_OK) {
                    loadHomeData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onGuiderInfoLoaded(GuiderDetailInfoBean result) {
        // Stored for onClick routing; the presenter also receives the full info.
        guiderType = result.getGuiderType();

        homePresenter.setGuiderInfo(result);
        // The labels switch on type 0 versus any other value, while handleHomeData switches the
        // amounts only for types 0 and 1.
        tvThisMonthTotalFeeTitle.setText(result.getGuiderType() == 0 ? "本月业绩(元)" : "本月佣金(元)");
        textView8.setText(result.getGuiderType() == 0 ? "本月佣金" : "本月业绩");
    }

    /**
     * 初始化绑定银行卡dialog
     */
    private void initBindBankDialog() {
        // Created and initialised once per setup, with this fragment, its layout and its style.
        bindBankDialog = new BindBankDialog(this, getActivity(), R.layout.dialog_bind_bank, R.style.dialog_common);
        bindBankDialog.init();
    }

    /**
     * 刷新事件，类型为0时重新执行{@link #onResume()}
     *
     * @param eventBean 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(EventBean eventBean) {
        com.u1city.module.common.LogUtil.debug("eventType == " + eventBean.getEventType());
        // Type 0 calls onResume directly, which goes through the skipResume check: if a lazy load
        // has just set the flag, this event only clears it instead of reloading. Other types are
        // ignored.
        switch (eventBean.getEventType()) {
            case 0:
                onResume();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields and click listeners to the view the base class inflated.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; they stay null until the next onCreateView binds them
        // again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销订阅事件
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void setupToolbar() {
        getBaseActivity().setToolbar(toolbar, false);
    }
}
