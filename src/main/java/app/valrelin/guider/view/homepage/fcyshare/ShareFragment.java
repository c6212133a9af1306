/*
 * Runs a guide's share screen: a header shows weekly and yesterday figures for visitors,
 * registrations and sales, and below it sits a paged list of recommended items, with actions that
 * share the shop, a choice shop or a single item through ShareManager. SharePresenter loads the
 * data and replies through showShareList or showMessage; both re-enable pull-to-refresh and turn
 * on the empty view. The last non-null result is kept in shareInfo, which the shop shares read, so
 * they do nothing until a load has returned data. An item share combines the recommendItem field
 * with the GuiderItemBean passed to showGuiderItem.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseMvpFragment;
import app.valrelin.a15912.common.ShareHelper;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.share.ShareManager;
import app.valrelin.a15912.model.network.url.ShortUrlHelper;
import app.valrelin.a15912.model.javabean.homepage.ShareInfoListBean;
import app.valrelin.a15912.model.javabean.store.GuiderItemBean;
import app.valrelin.a15912.view.widget.AppLoadMoreView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.u1city.androidframe.common.click.FastClickChecker;
import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.common.collection.CollectionUtils;
import com.u1city.androidframe.common.number.NumberUtils;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import moncity.umengcenter.share.Platform;
import moncity.umengcenter.share.ShareContent;
import moncity.umengcenter.share.bean.MiniProgramInfo;
import moncity.umengcenter.share.bean.PosterInfo;
import moncity.umengcenter.share.option.PosterOption;

/**
 * 商品推荐
 */
public class ShareFragment extends BaseMvpFragment implements ShareContract.View2 {
    /**
     * throttleFirst passes the first header tap and drops any further taps on the same view within
     * the next 500 ms.
     */
    private static final long THROTTLE_INTERVAL_MS = 500;

    /**
     * Used only by onViewClicked, where any tap for which isFastClick reports true is ignored.
     */
    private FastClickChecker clickLimiter = new FastClickChecker();

    /**
     * These four fields are filled by the view binder and set back to null by ButterKnife.unbind
     * in onDestroyView.
     */
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    //head view
    private TextView tvThisWeekVisitor, tvYesterdayVisitor,
            tvThisWeekRegister, tvYesterdayRegister,
            tvThisWeekSale, tvYesterdaySale, tvShareTitle;

    /**
     * Created in setupRecyclerView. It holds the header, the empty view and the item rows, so both
     * result callbacks need it to exist first.
     */
    ShareItemAdapter shareAdapter;

    /**
     * Read by shareShop, shareChoiceShop and addSharePictures, all of which skip their work while
     * it is null. showMessage does not clear it.
     */
    ShareInfoListBean shareInfo;
    /**
     * shareItem returns without sharing while this is null.
     */
    ShareInfoListBean.RecommendItemListBean recommendItem;

    /**
     * Builds the presenter through newPresenter; the other methods here cast getPresenter() back
     * to SharePresenter.
     */
    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void setupToolbar() {
        getBaseActivity().setToolbar(mToolbar, false);
    }

    @NonNull
    public SharePresenter newPresenter() {
        return new SharePresenter(mContext);
    }

    /**
     * setupRecyclerView has to run before any showShareList or showMessage call, because those use
     * shareAdapter and the header views it creates.
     */
    @Override
    protected void initData() {
        setBusinessTitle();
        setupRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    /**
     * SmartRefreshLayout starts a refresh as if the user had pulled, which calls the listener
     * registered in setupRecyclerView.
     */
    @Override
    protected void autoRefresh() {
        mRefreshLayout.autoRefresh();
    }

    private void setBusinessTitle() {
        // If the business name is empty, the title keeps whatever text the layout gave it.
        if (StringUtils.isNotEmpty(AppConfig.GuiderInfo.getBusinessName())) {
            mTvTitle.setText(AppConfig.GuiderInfo.getBusinessName());
        }
    }

    private void setupRecyclerView() {
        // The content does not move with the pulled header.
        mRefreshLayout.setEnableHeaderTranslationContent(false);
        // The content does not take touches while a refresh runs.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setOnRefreshListener(new ShareRefreshListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        shareAdapter = new ShareItemAdapter();
        shareAdapter.openLoadAnimation();
        // This must come after the adapter is created, because setupHeaderView adds the header to
        // shareAdapter.
        setupHeaderView();
        View viewNoData = LayoutInflater.from(mContext).inflate(R.layout.empty_view_custom_default_rv_head, null);
        ImageView iv = (ImageView) viewNoData.findViewById(R.id.empty_view_iv);
        iv.setImageResource(R.drawable.empty_image_product_list);
        TextView tv = (TextView) viewNoData.findViewById(R.id.empty_view_tv);
        // Text meaning "no recommended items yet".
        tv.setText("暂无推荐商品~");
        shareAdapter.setEmptyView(viewNoData);
        // The empty view stays hidden until the first result or message arrives, so "no items"
        // does not show before loading; both callbacks switch it on.
        shareAdapter.isUseEmpty(false);
        shareAdapter.setLoadMoreView(new AppLoadMoreView());
        mRecyclerView.setAdapter(shareAdapter);
        shareAdapter.setOnLoadMoreListener(new ShareLoadMoreListener(this), mRecyclerView);
        shareAdapter.setOnItemClickListener(new ShareItemClickListener(this));
        shareAdapter.setOnItemChildClickListener(new ShareItemChildClickListener(this));
    }

    private void setupHeaderView() {
        View headView = LayoutInflater.from(mContext).inflate(R.layout.head_fragment_share, null);
        tvThisWeekVisitor = ButterKnife.findById(headView, R.id.tv_this_week_visitor);
        tvYesterdayVisitor = ButterKnife.findById(headView, R.id.tv_yesterday_visitor);
        tvThisWeekRegister = ButterKnife.findById(headView, R.id.tv_this_week_register);
        tvYesterdayRegister = ButterKnife.findById(headView, R.id.tv_yesterday_register);
        tvThisWeekSale = ButterKnife.findById(headView, R.id.tv_this_week_sale);
        tvYesterdaySale = ButterKnife.findById(headView, R.id.tv_yesterday_sale);
        // Kept as a local variable because its only use is the throttled click stream below.
        TextView tvData = ButterKnife.findById(headView, R.id.tv_data);
        tvShareTitle = ButterKnife.findById(headView, R.id.tv_share_title);

        shareAdapter.addHeaderView(headView);
        // Keeps the header with its statistics on screen together with the empty view when there
        // are no items.
        shareAdapter.setHeaderAndEmpty(true);

        RelativeLayout rlytShop = ButterKnife.findById(headView, R.id.rlyt_shop);
        RelativeLayout rlytNews = ButterKnife.findById(headView, R.id.rlyt_news);
        //我的数据、小店、商学院
        RxView.clicks(tvData).throttleFirst(THROTTLE_INTERVAL_MS, TimeUnit.MILLISECONDS).subscribe(new ShowHintAction(this));
        // Each header view has its own throttled stream, so a tap on one view does not block a tap
        // on another.
        RxView.clicks(rlytShop).throttleFirst(THROTTLE_INTERVAL_MS, TimeUnit.MILLISECONDS).subscribe(new RefreshAction(this));
        RxView.clicks(rlytNews).throttleFirst(THROTTLE_INTERVAL_MS, TimeUnit.MILLISECONDS).subscribe(new ShareGuideAction(this));
    }

    /**
     * Only forwards the flag as loadShareList's argument; no adapter or layout setting changes
     * here.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        ((SharePresenter) getPresenter()).loadShareList(enabled);
    }

    @Override
    public void showShareList(ShareInfoListBean shareList, boolean isRefresh) {
        // The refresh indicator is stopped before the null check, so it stops even when shareList
        // is null.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        shareAdapter.isUseEmpty(true);
        if (shareList != null) {
            // A null result leaves shareInfo, the header and the rows as they were.
            shareInfo = shareList;
            fillHeaderData(shareList);
            // A refresh replaces the rows with this page; otherwise the page is appended to the
            // existing rows.
            if (isRefresh) {
                shareAdapter.setNewData(shareList.getItemList());
            } else {
                shareAdapter.addData(shareList.getItemList());
            }
            // The total arrives as a string and is parsed here; the presenter's page size is
            // passed along with it.
            updateLoadMore(isRefresh, shareAdapter, NumberUtils.toInt(shareList.getTotal()), ((SharePresenter) getPresenter()).getPageSize());
        }
    }

    private void fillHeaderData(ShareInfoListBean shareList) {
        StringUtils.setText(tvThisWeekVisitor, shareList.getThisWeekVisitorNum());
        // A count that parses to 0 shows "no new yesterday". Otherwise the number is placed
        // between "new yesterday" and "people" with only the number colored; for example "5"
        // becomes 昨日新增5人 with the 5 in #FE3C60.
        if (NumberUtils.toInt(shareList.getYesterdayVisitorNum()) == 0) {
            tvYesterdayVisitor.setText("昨日无新增");
        } else {
            tvYesterdayVisitor.setText(new SpanUtils().append("昨日新增").append(shareList.getYesterdayVisitorNum()).setForegroundColor(Color.parseColor("#FE3C60")).append("人").create());
        }
        StringUtils.setText(tvThisWeekRegister, shareList.getThisWeekRegisterNum());
        if (NumberUtils.toInt(shareList.getYesterdayRegisterNum()) == 0) {
            tvYesterdayRegister.setText("昨日无新增");
        } else {
            tvYesterdayRegister.setText(new SpanUtils().append("昨日新增").append(shareList.getYesterdayRegisterNum()).setForegroundColor(Color.parseColor("#FE3C60")).append("人").create());
        }
        fillSaleAmount(shareList);
        // Checks only this response's items, so an appended page with no items also hides the
        // title.
        if (CollectionUtils.isEmpty(shareList.getItemList())) {
            tvShareTitle.setVisibility(View.GONE);
        } else {
            tvShareTitle.setVisibility(View.VISIBLE);
        }
    }

    private void fillSaleAmount(ShareInfoListBean shareList) {
        String thisWeekSaleAmount = shareList.getThisWeekSaleAmount();
        // The dot is escaped because split takes a regex. Only an amount with exactly one dot gets
        // split styling: "128.50" becomes "128." at 16dp and "50" at 14dp, while "128" or null
        // goes to StringUtils.setText unchanged.
        if (thisWeekSaleAmount != null && thisWeekSaleAmount.split("\\.") != null && thisWeekSaleAmount.split("\\.").length == 2) {
            tvThisWeekSale.setText(new SpanUtils().append(thisWeekSaleAmount.split("\\.")[0])
                    .setFontSize(16, true).append(".").setFontSize(16, true).append(thisWeekSaleAmount.split("\\.")[1]).setFontSize(14, true).create());
        } else {
            StringUtils.setText(tvThisWeekSale, thisWeekSaleAmount);
        }
        // Yesterday's line is rewritten only when an amount is present; an empty amount leaves the
        // earlier text.
        if (shareList != null && StringUtils.isNotEmpty(shareList.getYesterdaySaleAmount())) {
            tvYesterdaySale.setText(new SpanUtils().append("昨日销售").append(shareList.getYesterdaySaleAmount()).setForegroundColor(Color.parseColor("#FE3C61")).append("元").create());
        }
    }

    /**
     * The message text is not used. The list is reset to empty so the empty view shows, and a new
     * bean is passed to fillSaleAmount to reset the weekly sales text.
     */
    @Override
    public void showMessage(String message) {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        shareAdapter.isUseEmpty(true);
        shareAdapter.setNewData(new ArrayList<>());
        fillSaleAmount(new ShareInfoListBean());
        tvShareTitle.setVisibility(View.GONE);
    }

    @Override
    public void showGuiderItem(GuiderItemBean item) {
        // A null item still leads to a share, with an empty GuiderItemBean. shareItem then always
        // builds the mini-program info, filled from that bean's fields.
        if (item != null) {
            shareItem(recommendItem, item);
        } else {
            GuiderItemBean dgItemBean = new GuiderItemBean();
            shareItem(recommendItem, dgItemBean);
        }
    }

    @OnClick(R.id.tv_share_shop)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share_shop:
                // A tap for which clickLimiter reports a fast click does not share.
                if (!clickLimiter.isFastClick()) {
                    shareShop();
                }
                break;
        }
    }

    /**
     * Builds the item share and passes it to ShareManager with a poster option and a callback that
     * receives shareBean; nothing happens when recommendItem is null.
     */
    private void shareItem(ShareInfoListBean.RecommendItemListBean recommendItem, GuiderItemBean guiderItem) {
        if (recommendItem != null) {
            String picUrl = recommendItem.getPicUrl();
            if (StringUtils.isEmpty(picUrl)) {
                // An item without a picture uses the app logo for the share image.
                picUrl = AppConfig.GuiderInfo.getAppLogo();
            }
            ShareContent shareBean = new ShareContent();
            shareBean.setTitle(recommendItem.getTitle());
            shareBean.setContent("我发现了一款超值的商品分享给你~");
            shareBean.setImageUrl(picUrl);
            // The ids are added without encoding, and the full link is then shortened by
            // ShortUrlHelper before it is used.
            String url = AppConfig.getBaseUrl() + "/businessItemDetail?businessItemId=" + recommendItem.getLocalItemId() + "&guideId=" + AppConfig.GuiderInfo.getGuiderId() + "&storeId=" + AppConfig.GuiderInfo.getStoreId();
            shareBean.setLinkUrl(ShortUrlHelper.getShortUrl(url, false));

            PosterInfo shareContent = new PosterInfo();
            // The poster picture array is sized to the list and copied into; it stays unset when
            // the list is empty.
            if (CollectionUtils.isNotEmpty(recommendItem.getItemPicUrlList())) {
                shareContent.picUrls = new String[recommendItem.getItemPicUrlList().size()];
                recommendItem.getItemPicUrlList().toArray(shareContent.picUrls);
            }
            // The poster text is the selling-point tips, or the item title when the tips are
            // empty.
            if (!StringUtils.isEmpty(recommendItem.getSellPointTips())) {
                shareContent.description = recommendItem.getSellPointTips();
            } else {
                shareContent.description = recommendItem.getTitle();
            }
            shareBean.setPoster(shareContent);
            shareBean.setItemId(recommendItem.getLocalItemId());
            shareBean.setPosterTitle("商品海报");
            shareBean.setShareType(4);

            PosterOption qrShare = new PosterOption(mContext);
            // Turns the commission into a string for the poster option.
            String commission = recommendItem.getCommission() + "";
            qrShare.setStyle(1);
            qrShare.setCommission(commission);

            if (guiderItem != null) {
                MiniProgramInfo shareCode = new MiniProgramInfo();
                shareCode.setShareCodeUrl(guiderItem.getShareCodeUrl());
                shareCode.setUserName(guiderItem.getWxMiniProgramUserName());
                shareCode.setQrCode(guiderItem.getWxMiniProgramQrCode());
                shareBean.setMiniProgram(shareCode);
            }
            // An empty user name is used when there is no guider item or its mini-program name is
            // empty; the name goes to getPlatforms together with 9.
            String miniProgramUserName = guiderItem != null && StringUtils.isNotEmpty(guiderItem.getWxMiniProgramUserName()) ? guiderItem.getWxMiniProgramUserName() : "";
            Platform[] share_platform_array = ShareHelper.getPlatforms(9, miniProgramUserName);
            ShareManager.share(mContext, shareBean, share_platform_array, qrShare, new ItemShareCallback(this, shareBean));
        }
    }

    /**
     * 选品小店分享
     */
    final void shareChoiceShop() {
        // Unlike shareShop, every id in this link is URL-encoded and no analytics event is logged;
        // no poster option is passed either.
        if (shareInfo != null) {
            Platform[] share_platform_array = ShareHelper.getPlatforms(9, shareInfo.getWxChoiceProgramUserName());
            ShareContent shareBean = new ShareContent();
            MiniProgramInfo shareCode = new MiniProgramInfo();
            shareCode.setShareCodeUrl(shareInfo.getWxChoiceShopCodeUrl());
            shareCode.setUserName(shareInfo.getWxChoiceProgramUserName());
            shareCode.setQrCode(shareInfo.getWxChoiceProgramQrCode());
            shareBean.setMiniProgram(shareCode);
            // For example, with base B, business b1, store 2 and guide 3, the link becomes
            // B/home?tmallShopId=b1&storeId=2&guideId=3&sharePlatform=1.
            String url = String.format("%s/home?tmallShopId=%s&storeId=%s&guideId=%s",
                    AppConfig.getBaseUrl(),
                    StringUtils.encode(AppConfig.GuiderInfo.getBusinessId()),
                    StringUtils.encode(AppConfig.GuiderInfo.getStoreId() + ""),
                    StringUtils.encode(AppConfig.GuiderInfo.getGuiderId() + ""));
            url += "&sharePlatform=1";

            shareBean.setImageUrl(AppConfig.GuiderInfo.getBusinessLogo());
            shareBean.setTitle(shareInfo.getWxChoiceProgramTitle());
            shareBean.setContent(AppConfig.GuiderInfo.getBusinessInfo());
            shareBean.setPosterUrl(shareInfo.getWxChoiceShopPosterUrl());
            shareBean.setLinkUrl(url);

            ShareManager.share(mContext, shareBean, share_platform_array, null, new ChoiceShopShareCallback(this, shareBean));
        }
    }

    /**
     * 普通小店分享
     */
    public void shareShop() {
        if (shareInfo != null) {
            // The event is logged only when shareInfo exists, before the share is built.
            MobclickAgent.onEvent(mContext, "ShareFragmentShopShareEvent");
            Platform[] share_platform_array = ShareHelper.getPlatforms(9, shareInfo.getWxMiniProgramUserName());
            ShareContent shareBean = new ShareContent();
            MiniProgramInfo shareCode = new MiniProgramInfo();
            shareCode.setShareCodeUrl(shareInfo.getShopCodeUrl());
            shareCode.setUserName(shareInfo.getWxMiniProgramUserName());
            shareCode.setQrCode(shareInfo.getWxMiniProgramQrCode());
            shareBean.setMiniProgram(shareCode);
            // Only the business id is URL-encoded; the guide id is appended as it is.
            String url = AppConfig.getBaseUrl() + "/dgShopHomeCustom?tmallShopId=" + StringUtils.encode(AppConfig.GuiderInfo.getBusinessId()) + "&guideId=" + AppConfig.GuiderInfo.getGuiderId() + "&sharePlatform=1";

            shareBean.setImageUrl(shareInfo.getShopBack());
            shareBean.setTitle(shareInfo.getShopName());
            shareBean.setContent("快来我的小店看看吧~");
            // The shop notice is added as an extra before addSharePictures adds the item pictures.
            shareBean.addExtra(shareInfo.getShopNotice());

            addSharePictures(shareBean);

            shareBean.setPosterUrl(shareInfo.getShopPosterUrl());
            shareBean.setLinkUrl(url);

            ShareManager.share(mContext, shareBean, share_platform_array, null, new ShopShareCallback(this, shareBean));
        }
    }

    // adds at most three non-empty item pictures
    private void addSharePictures(ShareContent shareBean) {
        if (shareInfo != null && !CollectionUtils.isEmpty(shareInfo.getItemPicUrlList())) {
            // i counts only pictures actually added, so empty URLs do not use a slot; for example,
            // ["", a, b, c, d] adds a, b and c, then returns.
            int i = 0;
            for (String picUrl : shareInfo.getItemPicUrlList()) {
                if (!StringUtils.isEmpty(picUrl)) {
                    shareBean.addExtra(picUrl);
                    if (++i >= 3) return;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView sets the four bound view fields back to null.
        ButterKnife.unbind(this);
    }
}
