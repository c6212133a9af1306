/*
 * Shows a paged list of product statistics that can be sorted by sales, views or collection count
 * and filtered by a seven-day or picked-month range. initData builds the toolbar and the list,
 * then autoRefresh fires RefreshListener, which calls loadData(true); the presenter answers
 * through showAnalysis or showError. The sortBy methods change the sort state (sortType, sortOrder
 * and three direction flags). DateMenuClickListener and the month picker's listener change the
 * date state (dateRange, year, month). loadData sends both on every request, and LoadMoreListener
 * pages through loadData(false).
 */
package app.valrelin.a15912.view.analysis;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.base.BaseActivity;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.analysis.ProductAnalysisListBean;
import app.valrelin.a15912.view.widget.AppLoadMoreView;

import butterknife.Bind;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

public class ProductAnalysisActivity extends BaseActivity implements ProductAnalysisContract.ProductAnalysisView {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @Bind(R.id.toolbar_right_layout)
    LinearLayout mToolbarRightLayout;
    @Bind(R.id.tv_sales_productanalysis)
    TextView mTvSales;
    @Bind(R.id.tv_views_productanalysis)
    TextView mTvViews;
    @Bind(R.id.tv_collection_productanalysis)
    TextView mTvCollection;
    @Bind(R.id.indicator01)
    View mIndicator01;
    @Bind(R.id.indicator02)
    View mIndicator02;
    @Bind(R.id.indicator03)
    View mIndicator03;
    private ProductAnalysisAdapter adapter;
    /**
     * A flag of true makes the next tap on that tab send STATE_OFF with a red arrow, and false
     * makes it send STATE_ON with a grey arrow. Sales starts false because it is already selected
     * with STATE_OFF, so its first tap moves to STATE_ON.
     */
    private boolean collectionDesc = true, viewsDesc = true, salesDesc = false;
    /**
     * Each tab constant is also the sortType value that loadData sends.
     */
    private static final int TAB_SALES = 0, TAB_VIEWS = 1, TAB_COLLECTION = 2;
    /**
     * The first load sorts by sales (TAB_SALES) with order 0. This
     * matches the red sales arrow set in setupToolbar.
     */
    private int sortType = TAB_SALES, sortOrder = STATE_OFF;
    /**
     * The sortOrder values, sent by loadData as 0 and 1.
     */
    private static final int STATE_OFF = 0, STATE_ON = 1;


    /**
     * Each call returns a new presenter from createPresenter; loadData casts getPresenter() to
     * ProductAnalysisPresenter, so the presenter must stay that type.
     */
    @NonNull
    public MvpPresenter providePresenter() {
        return createPresenter();
    }

    @Override
    protected void initData() {
        // setupRecyclerView must run before autoRefresh, because the refresh listener and adapter
        // it installs handle the first load and its result.
        initStatusBar();
        setupToolbar();
        setupRecyclerView();
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void initStatusBar() {
        setToolbar(mToolbar, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_analysis;
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // loadData dereferences AppConfig.GuiderInfo, so it is restored here when it has been
        // cleared.
        if (AppConfig.GuiderInfo == null) {
            AppConfig.restoreGuider();
        }
    }


    /**
     * Both result paths make the same two mRefreshLayout calls first. LoadMoreListener calls
     * setEnableRefresh(false) before paging, and this setEnableRefresh(true) undoes it.
     */
    @Override
    public void showAnalysis(boolean isRefresh, ProductAnalysisListBean listBean) {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        // setupRecyclerView turns the empty view off, so it can only appear once a first result
        // has arrived.
        adapter.isUseEmpty(true);
        // A null result only ends the refresh; the list and load-more state stay as they were.
        if (listBean != null) {
            if (isRefresh) {
                adapter.setNewData(listBean.getItemList());
            } else {
                adapter.addData(listBean.getItemList());
            }
            // updateLoadMore is passed the server total and the presenter's page size together
            // with isRefresh.
            updateLoadMore(isRefresh, adapter, listBean.getTotal(), ((ProductAnalysisPresenter) getPresenter()).getPageSize());
        }
    }


    @Override
    public void showError(String msg) {
        // Makes the same two refresh calls as showAnalysis, so a failed page load also re-enables
        // pull-to-refresh; the list is left unchanged.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        showToast(msg);
    }

    @NonNull
    public ProductAnalysisPresenter createPresenter() {
        return new ProductAnalysisPresenter(this);
    }

    public void setupToolbar() {
        initToolbar(mToolbar, "商品数据");
        mToolbarRightTv.setText("最近7天");
        mToolbarRightTv.setVisibility(View.VISIBLE);
        ImageView mImageView = new ImageView(this);
        mImageView.setImageResource(R.drawable.ic_corner_mark_white);
        // setPadding and setMargins take raw pixels, so these offsets do not scale with screen
        // density.
        mImageView.setPadding(3, 0, 0, 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 8, 0, 0);
        mImageView.setLayoutParams(params);
        mToolbarRightLayout.addView(mImageView);
        // datePopup is created here, and onViewClicked relies on it existing before the date label
        // is tapped.
        datePopup = new ChooseDatePopup(this);
        // Sales gets its red arrow here because selectTab never sets an arrow for TAB_SALES.
        setArrowDrawable(mTvSales, R.drawable.ic_manage_arrows_red);
        selectTab(mIndicator01, mTvSales, TAB_SALES);
    }

    private void setupRecyclerView() {
        mRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        mRefreshLayout.setEnableHeaderTranslationContent(false);
        // Content cannot be touched while a refresh is running.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductAnalysisAdapter();
        adapter.openLoadAnimation();
        adapter.setLoadMoreView(new AppLoadMoreView());
        // Paging is attached to mRecyclerView; each load-more request goes to LoadMoreListener.
        adapter.setOnLoadMoreListener(new LoadMoreListener(this), mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        View mEmptyView = LayoutInflater.from(this)
                .inflate(R.layout.empty_view_liveshow_default, null);
        TextView mEmptyViewTv = (TextView) mEmptyView.findViewById(R.id.empty_view_tv);
        mEmptyViewTv.setText("暂无商品数据");
        ImageView mEmptyViewIv = (ImageView) mEmptyView.findViewById(R.id.empty_view_iv);
        mEmptyViewIv.setImageResource(R.drawable.empty_image_order);
        adapter.setEmptyView(mEmptyView);
        adapter.isUseEmpty(false);
    }

    /**
     * All values are sent as strings, and the arguments are positional, with year before
     * month. Defaults are dateRange 0 and both dates "0".
     */
    protected void loadData(boolean isRefresh) {
        ((ProductAnalysisPresenter) getPresenter()).loadAnalysis(
                isRefresh,
                "" + AppConfig.GuiderInfo.getGuiderId(),
                "" + sortType,
                "" + sortOrder,
                "" + dateRange,
                year,
                month);
    }

    /**
     * Selects the collection tab, flips its direction and reloads the first page; sortByViews and
     * sortBySales follow the same steps for their own tabs.
     */
    private void sortByCollection() {
        deselectTab(mIndicator01, mTvSales, TAB_SALES);
        deselectTab(mIndicator02, mTvViews, TAB_VIEWS);
        selectTab(mIndicator03, mTvCollection, TAB_COLLECTION);
        // The other tabs' flags go back to true, so going back to one starts at STATE_OFF with the
        // red arrow.
        salesDesc = viewsDesc = true;
        sortType = TAB_COLLECTION;
        if (!collectionDesc) {
            collectionDesc = true;
            sortOrder = STATE_ON;
            setArrowDrawable(mTvCollection, R.drawable.ic_manage_arrows_grey);
        } else {
            collectionDesc = false;
            sortOrder = STATE_OFF;
            setArrowDrawable(mTvCollection, R.drawable.ic_manage_arrows_red);
        }
        // These replace the arrows set by deselectTab with the down-pointing grey ones.
        setArrowDrawable(mTvViews, R.drawable.ic_manage_arrows_grey_down);
        setArrowDrawable(mTvSales, R.drawable.ic_manage_arrows_grey_down);
        loadData(true);
    }

    private void sortByViews() {
        deselectTab(mIndicator01, mTvSales, TAB_SALES);
        selectTab(mIndicator02, mTvViews, TAB_VIEWS);
        deselectTab(mIndicator03, mTvCollection, TAB_COLLECTION);
        salesDesc = collectionDesc = true;
        sortType = TAB_VIEWS;
        if (!viewsDesc) {
            viewsDesc = true;
            sortOrder = STATE_ON;
            setArrowDrawable(mTvViews, R.drawable.ic_manage_arrows_grey);
        } else {
            viewsDesc = false;
            sortOrder = STATE_OFF;
            setArrowDrawable(mTvViews, R.drawable.ic_manage_arrows_red);
        }
        setArrowDrawable(mTvCollection, R.drawable.ic_manage_arrows_grey_down);
        setArrowDrawable(mTvSales, R.drawable.ic_manage_arrows_grey_down);
        loadData(true);
    }

    /**
     * Trace from the start state (salesDesc false, sortOrder STATE_OFF): the first tap sets
     * salesDesc true, sortOrder STATE_ON (1) and a grey arrow, and a second tap sets false,
     * STATE_OFF (0) and a red arrow.
     */
    private void sortBySales() {
        selectTab(mIndicator01, mTvSales, TAB_SALES);
        deselectTab(mIndicator02, mTvViews, TAB_VIEWS);
        deselectTab(mIndicator03, mTvCollection, TAB_COLLECTION);
        collectionDesc = viewsDesc = true;
        sortType = TAB_SALES;
        if (!salesDesc) {
            salesDesc = true;
            sortOrder = STATE_ON;
            setArrowDrawable(mTvSales, R.drawable.ic_manage_arrows_grey);
        } else {
            salesDesc = false;
            sortOrder = STATE_OFF;
            setArrowDrawable(mTvSales, R.drawable.ic_manage_arrows_red);
        }
        setArrowDrawable(mTvCollection, R.drawable.ic_manage_arrows_grey_down);
        setArrowDrawable(mTvViews, R.drawable.ic_manage_arrows_grey_down);
        loadData(true);
    }

    private void selectTab(View indicator, TextView view, int tabType) {
        indicator.setVisibility(View.VISIBLE);
        indicator.setBackgroundColor(Color.parseColor("#f25d56"));
        view.setTextColor(Color.parseColor("#f45d56"));
        // Sales is skipped because its callers set its arrow themselves.
        if (tabType != TAB_SALES) {
            setArrowDrawable(view, R.drawable.ic_manage_arrows_red);
        }
    }

    private void deselectTab(View indicator, TextView view, int tabType) {
        indicator.setVisibility(View.INVISIBLE);
        view.setTextColor(Color.parseColor("#666666"));
        if (tabType != TAB_SALES) {
            setArrowDrawable(view, R.drawable.ic_manage_arrows_grey);
        }
    }

    private void setArrowDrawable(TextView view, int drawableId) {
        Drawable drawable = getResources().getDrawable(drawableId);
        // setCompoundDrawables draws with the drawable's own bounds, so without setBounds it would
        // have zero size and not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * The click listeners set in ProductAnalysisActivity$$ViewBinder call this for the four ids
     * listed; the view id picks the action.
     */
    @OnClick({R.id.toolbar_right_tv, R.id.rl_sales_productanalysis, R.id.rl_views_productanalysis, R.id.rl_collection_productanalysis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_tv:
                // Both popup options are handled by DateMenuClickListener.
                datePopup.show(mToolbarRightTv, dateMenuClickListener);
                break;
            case R.id.rl_sales_productanalysis:
                sortBySales();
                break;
            case R.id.rl_views_productanalysis:
                sortByViews();
                break;
            case R.id.rl_collection_productanalysis:
                sortByCollection();
                break;
        }
    }

    /**
     * dateRange 0 is the value the seven-day option sets; year and month start as "0" and are sent
     * by loadData as they are.
     */
    int dateRange = 0;
    String month = "0", year = "0";
    ChooseDatePopup datePopup;
    /**
     * Created together with the activity, so every show of the popup shares this one listener.
     */
    View.OnClickListener dateMenuClickListener = new DateMenuClickListener(this);

    /**
     * Opens a picker that shows only year and month, limited to the span from beginC to now and
     * starting at now, with no cancel text. The chosen date goes to ProductDatePickListener.
     */
    final void showMonthPicker() {
        Calendar nowC = Calendar.getInstance();
        Calendar beginC = Calendar.getInstance();
        beginC.set(2014, 0, 1);
        new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new ProductDatePickListener(this)).
                setType(new boolean[]{true, true, false, false, false, false}).setCancelText("").setSubmitText("确定")
                .setContentTextSize(18).setTitleSize(20).setTitleText("选择月份").setOutSideCancelable(true).isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.dark_text_color))
                .setSubmitColor(getResources().getColor(R.color.color_detail_record_filter_txt_selected))
                .setCancelColor(getResources().getColor(R.color.color_F1F1F1))
                .setTitleBgColor(getResources().getColor(R.color.color_F1F1F1))
                .setBgColor(getResources().getColor(R.color.white))
                .setDate(nowC).setRangDate(beginC, nowC)
                .isCenterLabel(false).isDialog(false).build().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests ApiClient holds for this activity, then puts the date filter back
        // to its defaults.
        ApiClient.getInstance().cancelRequests(this);
        dateRange = 0;
        month = "0";
        year = "0";
    }
}
