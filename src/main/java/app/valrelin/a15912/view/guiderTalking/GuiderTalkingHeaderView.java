/*
 * Builds and drives the header above the guider talking lists. One header layout is inflated, its
 * child views are found, and their clicks go to a HeaderClickListener that calls back into this
 * object. A tab switch records the tab on the activity, recolours both tab labels and indicators,
 * hands the one shared header view to that tab's helper, and then has the activity load that list.
 * Lists from the activity are forwarded to the matching helper. The header also shows the guider's
 * background, avatar and name and a capped new-message count, and builds the share content for the
 * guider's station.
 */
package app.valrelin.a15912.view.guiderTalking;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.common.ShareHelper;
import app.valrelin.a15912.common.ViewUtils;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.share.ShareManager;
import app.valrelin.a15912.model.network.url.ShortUrlHelper;
import app.valrelin.a15912.model.javabean.guider.MyInfoBean;
import app.valrelin.a15912.model.javabean.guiderTalking.GuiderTalkingAlbumBean;
import app.valrelin.a15912.model.javabean.guiderTalking.GuiderTalkingDynamicBean;

import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;

import java.util.List;

import moncity.umengcenter.share.ShareContent;

public class GuiderTalkingHeaderView {
	private static final String TAG = "ShoppersCenterHeaderView";

	private View headerView;

	private TextView guiderNameView;

	private ImageView backgroundView;
	private ImageView guiderPhotoView;

	private TextView dynamicTextView;
	private TextView photosTextView;
	private View dynamicIndicator;
	private View photosIndicator;

	private View newMessageBar;
	private TextView newMessageTextView;

	private static final int	TAB_DYNAMIC	= 0;
	private static final int	TAB_PHOTOS	= 1;

	/**
	 * Field initialisers run before the constructor body, so this listener already exists when
	 * initViews attaches it to the header's clickable views.
	 */
	View.OnClickListener clickListener = new HeaderClickListener(this);

	/**
	 * Package-private so that HeaderClickListener can start activities and call the activity's
	 * launch method through this field.
	 */
	GuiderTalkingActivity	activity;

	private GuiderDynamicHelper			dynamicCallback;
	private GuiderAlbumHelper photosCallback;

	public GuiderTalkingHeaderView(GuiderTalkingActivity	activity,
								   GuiderDynamicHelper dynamicCallback,
								   GuiderAlbumHelper photosCallback){
		this.activity = activity;
		this.dynamicCallback = dynamicCallback;
		this.photosCallback = photosCallback;
		this.initViews();
	}

	private void initViews(){
		if (headerView == null) {
			// Inflated without a parent; this same view object is later passed to the helper of
			// whichever tab is chosen.
			headerView = LayoutInflater.from(activity).inflate(R.layout.header_shoppers_said, null);
		}

		guiderPhotoView = (ImageView) headerView.findViewById(R.id.head_shop_guide_photo_riv);
		backgroundView = (ImageView) headerView.findViewById(R.id.head_shop_guide_background_iv);

		headerView.findViewById(R.id.head_shop_guide_settings_iv).setOnClickListener(clickListener);

		headerView.findViewById(R.id.head_shop_guide_share_iv).setOnClickListener(clickListener);
		headerView.findViewById(R.id.head_shop_guide_dynamic_rl).setOnClickListener(clickListener);
		headerView.findViewById(R.id.head_shop_guide_photos_rl).setOnClickListener(clickListener);

		guiderNameView = ((TextView) headerView.findViewById(R.id.header_shoppers_guide_name));

		dynamicTextView = (TextView) headerView.findViewById(R.id.head_shop_guide_dynamic_tv);
		photosTextView = (TextView) headerView.findViewById(R.id.head_shop_guide_photos_tv);

		newMessageTextView = ((TextView) headerView.findViewById(R.id.header_shoppers_new_Toast_tv));
		newMessageTextView.setOnClickListener(clickListener);

		ViewUtils.getInstance().expandTouchArea(newMessageTextView,100);

		dynamicIndicator = headerView.findViewById(R.id.head_shop_guide_dynamic_indicator_view);
		photosIndicator = headerView.findViewById(R.id.head_shop_guide_photos_indicator_view);

		newMessageBar = headerView.findViewById(R.id.header_shoppers_new_Toast_rl);
	};

	/**
	 * 绑定导购员的背景、头像和名称信息
	 *
	 * @param guiderInfo
	 */
	public void bindGuiderInfo(MyInfoBean guiderInfo){
		// 保存活动H5地址
		AppConfig.setLdyHtml5Url(guiderInfo.getLdyHtml5Url());
		// 下载并设置导购空间背景图
		String guiderBackgroundPicUrl = guiderInfo.getGuiderBack();
		// With a background URL, the image is requested at a size tied to the screen width.
		// Without one, the background falls back to the same colour used for the selected tab
		// label.
		if (!com.u1city.androidframe.common.text.StringUtils.isEmpty(guiderBackgroundPicUrl)) {
			String albumPhotoUrl = com.u1city.androidframe.common.image.ImageUrlUtil.getSizedUrl(activity, guiderBackgroundPicUrl, com.u1city.androidframe.common.display.DisplayUtils.getScreenWidth(activity));
			ImageLoaderHelper.getInstance().displayImage(albumPhotoUrl, backgroundView);
		} else {
			backgroundView.setBackgroundColor(Color.parseColor("#f25d56"));
		}

		// 下载并设置导购头像
		if (!com.u1city.androidframe.common.text.StringUtils.isEmpty(AppConfig.GuiderInfo.getGuiderLogo())) {
			ImageLoaderHelper.getInstance().displayRoundImage(AppConfig.GuiderInfo.getGuiderLogo(), guiderPhotoView);
		}

		// 更新名称
		com.u1city.module.common.LogUtil.debug(TAG, "GetGuiderDynamicList getCommentName ==>" + guiderInfo.getName());
		com.u1city.androidframe.common.text.StringUtils.setText(guiderNameView, guiderInfo.getName());
	}

	/**
	 * 显示动态页面
	 */
	public void showDynamicTab(){
		// A tab switch runs in this order: record the tab, recolour, move the shared header to
		// this tab's helper, clear the tab's flag on the activity, then trigger loading. The
		// photos tab does the same steps but clears its flag before recolouring.
		activity.setCurrentTab(TAB_DYNAMIC);
		highlightDynamicTab();
		dynamicCallback.setHeaderView(headerView);
		activity.setDynamicFlag(false);
         activity.loadDynamicList();
	}

	/**
	 * 填充动态内容
	 * @param dynamicBeans
	 */
	public void showDynamicItems(List<GuiderTalkingDynamicBean.DynamicInfoBean> dynamicBeans, boolean needRefresh, int nClear){
		// needRefresh and nClear are passed through unchanged; the helper decides how they affect
		// the list.
		dynamicCallback.updateItems(dynamicBeans, needRefresh, nClear);
	}

	private void highlightDynamicTab(){
		// The selected tab gets the accent colour and a visible indicator. The other tab gets grey
		// text and an INVISIBLE indicator, which keeps its space so the row does not shift.
		dynamicTextView.setTextColor(Color.parseColor("#f25d56"));
		dynamicIndicator.setVisibility(View.VISIBLE);
		photosTextView.setTextColor(Color.parseColor("#666666"));
		photosIndicator.setVisibility(View.INVISIBLE);
	};

	/**
	 * 显示相册页面
	 */
	public void showPhotosTab(){
		activity.setCurrentTab(TAB_PHOTOS);
		activity.setAlbumFlag(false);
		highlightPhotosTab();
		photosCallback.setHeaderView(headerView);
        activity.loadAlbumList();
	}
	/**
	 * 填充相册内容
	 * @param photosBeans
	 */
	public void showPhotoItems(List<GuiderTalkingAlbumBean.PhotosBean> photosBeans, boolean needRefresh, int nClear){
		photosCallback.updateItems(photosBeans, needRefresh, nClear);
	}
	private void highlightPhotosTab(){
		photosTextView.setTextColor(Color.parseColor("#f25d56"));
		photosIndicator.setVisibility(View.VISIBLE);
		dynamicTextView.setTextColor(Color.parseColor("#666666"));
		dynamicIndicator.setVisibility(View.INVISIBLE);
	}
    /**
     * 更新新消息提示
     */
	public void updateNewMessageCount(int msgCount){
		// For example, 5 shows "您有5条新消息" and 120 is capped to "99+". A count of 0 or any negative
		// count hides the bar with GONE, so it takes no space.
		if (msgCount > 0) {
			newMessageBar.setVisibility(View.VISIBLE);
			if (msgCount > 99) {
				newMessageTextView.setText("您有99+条新消息");
			} else {
				newMessageTextView.setText("您有" + msgCount + "条新消息");
			}
		} else {
			newMessageBar.setVisibility(View.GONE);
		}
	}
	public void hideNewMessageBar(){
		newMessageBar.setVisibility(View.GONE);
	}
	/**
	 * 分享导购驿站
	 */
	final void shareGuiderStation(){
		// Returns without sharing when no guider info is loaded, because everything below reads
		// that global.
		if (AppConfig.GuiderInfo == null) {
			return;
		}

		ShareContent shareInfo = new ShareContent();

		// The title falls back from the nickname to the real name; nullToEmpty then guards the
		// title against a name that is still missing.
		String hostName = AppConfig.GuiderInfo.getGuiderNick();
		if (com.u1city.androidframe.common.text.StringUtils.isEmpty(hostName)) {
			hostName = AppConfig.GuiderInfo.getGuiderRealName();
		}

		// The link is the base URL plus the exclusive-guide path, with the guider id as guideId,
		// passed through ShortUrlHelper before use.
		shareInfo.setLinkUrl(ShortUrlHelper.getShortUrl(AppConfig.getBaseUrl() + "/shoppingExclusiveGuide?guideId="
				+ AppConfig.GuiderInfo.getGuiderId(), false));
		shareInfo.setContent("我能为您提供咨询、购物、售后等专属服务哦～");
		shareInfo.setTitle(com.u1city.androidframe.common.text.StringUtils.nullToEmpty(hostName));

		String defaultLogoUrl = AppConfig.getDefaultLogo();
		String logoUrl = AppConfig.GuiderInfo.getGuiderLogo();
		// An empty guider logo is replaced by the app's default logo, so the share carries that
		// image instead.
		if (com.u1city.androidframe.common.text.StringUtils.isEmpty(logoUrl)) {
			logoUrl = defaultLogoUrl;
		}
		shareInfo.setImageUrl(logoUrl);
		ShareManager.share(activity, shareInfo, ShareHelper.getPlatforms(1), null, null);
	}
}
