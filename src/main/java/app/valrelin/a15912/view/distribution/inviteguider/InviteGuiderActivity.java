/*
 * Shows the invite-guider page and lets the user share a recruit link. initData sets up the
 * toolbar, attaches click handlers and asks InviteGuiderPresenter for guider info. The result
 * comes back through showGuiderInfo, which fills the texts, the award carousel and the optional
 * profit card, and keeps the bean. The invite button then calls shareInvite, whose outcome returns
 * through ShareResultListener to onShareResult.
 */
package app.valrelin.a15912.view.distribution.inviteguider;

import android.support.annotation.ColorInt;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseActivity;
import app.valrelin.a15912.common.ShareHelper;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.network.url.ShortUrlHelper;
import app.valrelin.a15912.share.ShareManager;
import app.valrelin.a15912.view.customView.RollingCarouselView;
import app.valrelin.a15912.view.customView.RollingView;

import butterknife.Bind;

import com.u1city.androidframe.framework.mvp.base.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import moncity.umengcenter.share.Platform;
import moncity.umengcenter.share.ShareContent;
import moncity.umengcenter.share.view.SharePanel;

public class InviteGuiderActivity extends BaseActivity implements InviteGuiderContract.InviteGuiderView {

    @LayoutRes private static final int LAYOUT_ID = R.layout.activity_invite_guider;

    /**
     * Awards are placed in the carousel only when there are more than this many; with three or
     * fewer the carousel is left as it was.
     */
    private static final int MAX_VISIBLE_AWARDS = 3;

    /**
     * Filled by the view binder; they stay null until binding runs.
     */
    @Bind(R.id.invite_guider_rolling_view)               RollingCarouselView  mRollingCarouselView;
    @Bind(R.id.invite_guider_to_be_tv)                   TextView             mTvTobe;
    @Bind(R.id.invite_guider_invite_intro_tv)            TextView             mTvTitle;
    @Bind(R.id.invite_guider_invite_tip_tv)              TextView             mTvSubTitle;
    @Bind(R.id.invite_guider_card_cl)                    ConstraintLayout     mClLifeProfit;
    @Bind(R.id.invite_guider_invite_title_tv)            TextView             mTvInviteTitle;
    @Bind(R.id.invite_guider_invite_subtitle_tv)         TextView             mTvInviteSubTitle;
    @Bind(R.id.invite_guider_invite_tv)                  TextView             mTvInviteGuider;
    @Bind(R.id.toolbar)                                  Toolbar              mToolbar;
    @Bind(R.id.toolbar_title)                            TextView             mTvPageTitle;
    @Bind(R.id.toolbar_right_iv)                         ImageView            mIvTip;
    @Bind(R.id.toolbar_right_2_iv)                       ImageView            mIvDetail;

    /**
     * Holds the last non-null guider data; shareInvite reads it and does nothing while it is still
     * null.
     */
    private                                              InviteGuiderBean     mGuiderBean;

    @NonNull @Override public MvpPresenter createPresenter() {
        return createPresenterImpl();
    }

    @NonNull public InviteGuiderPresenter createPresenterImpl() {
        return new InviteGuiderPresenter(this);
    }


    @Override protected int getLayoutId() {
        return LAYOUT_ID;
    }

    @Override public void setupToolbar() {
        setToolbar(mToolbar, true);
    }

    @Override protected void initData() {
        setupToolbar();
        initListeners();
        requestGuiderInfo();
    }

    private void initListeners() {
        bindToolbarListeners();
        bindInviteListener();
    }

    private void bindInviteListener() {
        mTvInviteGuider.setOnClickListener(new InviteButtonListener(this));
    }

    private void bindToolbarListeners() {
        mToolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        mIvTip.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_prompt_black));
        mIvTip.setOnClickListener(new TipClickListener(this));
        mIvDetail.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_record_menu));
        mIvDetail.setOnClickListener(new DetailClickListener(this));
    }

    /**
     * getPresenter has a general type, so it is cast back to the concrete presenter that
     * createPresenterImpl builds.
     */
    private void requestGuiderInfo() {
        ((InviteGuiderPresenter) getPresenter()).loadGuiderInfo();
    }

    /**
     * A null bean changes nothing, so the page keeps its previous contents and mGuiderBean keeps
     * its previous value. With an alias of X, the toolbar reads 邀请X and the heading reads 成为X with
     * a space on each side.
     */
    @Override public void showGuiderInfo(InviteGuiderBean guiderBean) {
        if (guiderBean != null) {
            mGuiderBean = guiderBean;
            mTvPageTitle.setText(String.format("邀请%s", guiderBean.getGuiderAlias()));
            showAwards(guiderBean);

            mTvTobe.setText(String.format(" 成为%s ", guiderBean.getGuiderAlias()));
            mTvTitle.setText(guiderBean.getTitle());
            // Highlights the reward amount inside the subtitle in the main color; see
            // buildHighlightText for an empty or unmatched amount.
            mTvSubTitle.setText(buildHighlightText(guiderBean.getSubTitle(),
                    guiderBean.getRewardAmount(), ContextCompat.getColor(this, R.color.main_color)));

            String inviteSubTitle = guiderBean.getInviteSubTitle();
            // A null or empty invite subtitle hides the whole profit card, and its title and
            // subtitle views are then not updated.
            if (TextUtils.isEmpty(inviteSubTitle)) {
                mClLifeProfit.setVisibility(View.GONE);
            } else {
                mClLifeProfit.setVisibility(View.VISIBLE);
                mTvInviteSubTitle.setText(buildHighlightText(inviteSubTitle,
                        guiderBean.getPercent(), ContextCompat.getColor(this, R.color.main_color)));
                mTvInviteTitle.setText(guiderBean.getInviteTitle());
            }
        }
    }

    /**
     * Builds one full-size RollingView per award, with the award's title as text and its picture
     * URL as head, and hands the list to the carousel. For example, five awards give five views,
     * while three awards or a null list give none and setViews is not called.
     */
    private void showAwards(InviteGuiderBean bean) {
        List<InviteGuiderBean.RewardBean> awardList = bean.getAwardList();
        if (awardList != null && awardList.size() > MAX_VISIBLE_AWARDS) { // 奖项大于3个才滚动展示.
            List<View> rollingViewList = new ArrayList<>();
            for (int i = 0, size = awardList.size(); i < size; i++) {
                RollingView rollingView = new RollingView(this);
                rollingView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                rollingView.setContent(awardList.get(i).getTitle());
                rollingView.setHead(awardList.get(i).getPicUrl());

                rollingViewList.add(rollingView);
            }
            mRollingCarouselView.setViews(rollingViewList);
        }

    }

    @Override public void showMessage(@NonNull String message) {
        showToast(message);
    }

    /**
     * The share image falls back to AppConfig's default logo when the business logo is null or
     * empty. The link carries the business and store ids from AppConfig.GuiderInfo and is passed
     * through ShortUrlHelper before use.
     */
    final void shareInvite() {
        if (mGuiderBean != null) {
            ShareContent shareBean = new ShareContent();
            shareBean.setTitle(mGuiderBean.getShareTitle());
            shareBean.setContent(mGuiderBean.getShareSummary());
            shareBean.setImageUrl(TextUtils.isEmpty(mGuiderBean.getBusinessLogo()) ? AppConfig.getDefaultLogo() :
                    mGuiderBean.getBusinessLogo());
            shareBean.setLinkUrl(ShortUrlHelper.getShortUrl(AppConfig.getBaseUrl() + "/shoppingGuideRecruit?tmallShopId="
                    + AppConfig.GuiderInfo.getBusinessId() + "&storeId="
                    + AppConfig.GuiderInfo.getStoreId(), false));

            Platform[] support = ShareHelper.getPlatforms(1);
            SharePanel panel = new SharePanel(mContext);
            panel.setHeader("", "分享至");
            ShareManager.share(mContext, shareBean, support, panel, new ShareResultListener(this));
        }
    }

    /**
     * Maps the share result code to a toast: 0 success, 1 failure, 2 cancelled, 3 link copied. Any
     * other code shows nothing.
     */
    final void onShareResult(int resultCode) {
        switch (resultCode) {
            case 0:
                showToast("分享成功");
                break;
            case 1:
                showToast("分享失败");
                break;
            case 2:
                showToast("取消分享");
                break;
            case 3:
                showToast("链接已复制");
                break;
            default:
                break;
        }
    }

    /**
     * Colors the first place where source occurs in content. For content "Earn 50 now" and source
     * "50", indexOf gives 5 and the span covers 5 to 7. If either string is null or empty, content
     * is returned unchanged and may be null. If source is not found, a builder with no span is
     * returned.
     */
    private CharSequence buildHighlightText(String content, String source, @ColorInt int color) {
        CharSequence characterSequence = content;
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(source)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(content);

            int highlightIndex = content.indexOf(source);
            if (highlightIndex >= 0) {
                // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted later at the span's end take the
                // color too, while text inserted at its start does not.
                builder.setSpan(new ForegroundColorSpan(color),
                        highlightIndex, highlightIndex + source.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            characterSequence = builder;
        }
        return characterSequence;
    }
}
