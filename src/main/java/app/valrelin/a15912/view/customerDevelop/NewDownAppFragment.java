/*
 * Shows the guider's app-download QR code and link and handles the buttons under them. loadData
 * asks TwoDimensionCodePresenter for the code, which answers through showCode, storing the link
 * and drawing the image, or showError, which writes the message where the link goes. The share
 * button opens SharePopup; onShareClick turns the tapped item into a platform and shares shareUrl
 * through ShareManager, with this fragment as the result listener in onResult.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseMvpFragment;
import app.valrelin.a15912.model.bean.TwoDimensionCodeBean;

import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;

import moncity.umengcenter.share.Platform;
import moncity.umengcenter.share.ShareContent;
import moncity.umengcenter.share.ShareManager;
import moncity.umengcenter.share.ShareResultListener;

/**
 * The guider's QR code and link for downloading the app (the last one received when offline), a
 * share of the link, and the ways to invite by SMS.
 */
public class NewDownAppFragment extends BaseMvpFragment
        implements TwoDimensionCodeContract.TwoDimensionCodeView, ShareResultListener {
    ImageView ivCode;
    TextView tvShareUrl;
    /**
     * A new popup is built and stored on every share tap, replacing the previous one.
     */
    SharePopup sharePopup;
    /**
     * Set only by showCode; a share before the code has loaded sends a null link.
     */
    private String shareUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_down_app;
    }

    @Override
    public MvpPresenter createPresenter() {
        return new TwoDimensionCodePresenter(getActivity());
    }

    @Override
    protected void loadData() {
        ((TwoDimensionCodePresenter) getPresenter()).loadData();
    }

    @Override
    public void showCode(TwoDimensionCodeBean bean) {
        shareUrl = bean.getString("shareUrl");
        tvShareUrl.setText(shareUrl);
        // The QR image comes from the bean's "qrCodeUrl" value, separate from the "shareUrl" value
        // shown as text.
        ImageLoaderHelper.getInstance().displayImage(bean.getString("qrCodeUrl"), ivCode);
    }

    @Override
    public void showError(String ttl) {
        // The error text takes the link's place; shareUrl keeps any earlier value.
        tvShareUrl.setText(ttl);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tip:
                SharePopupDialog tip = new SharePopupDialog(this, getActivity(), R.layout.dialog_down_share_tip, 0);
                // The tip dialog is its own click listener for its shareView.
                tip.shareView.setOnClickListener(tip);
                // The tv_know button only closes the tip.
                tip.findViewById(R.id.tv_know).setOnClickListener(new DismissDialogClickListener(this, tip));
                tip.show();
                break;
            case R.id.tv_share:
                sharePopup = new SharePopup(mContext, new NewDownAppShareCallback(this));
                sharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_sms_invite:
                startActivity(new Intent(mContext, CustomerInvitationActivity.class));
                break;
            // Covers tv_single_invite, the only other id the binder routes here.
            default:
                startActivity(new Intent(mContext, MessageAddActivity.class));
        }
    }

    /** Shares the download link to the platform of the popup item. */
    void onShareClick(View view) {
        ShareContent content = new ShareContent();
        content.setTitle(getString(R.string.cd_new_down_share_title));
        content.setLinkUrl(shareUrl);
        // tv_wechat maps to WECHAT and tv_moments to WECHAT_MOMENTS; any other id, such as
        // tv_copy_link, falls through to COPY_LINK.
        Platform platform = view.getId() == R.id.tv_wechat ? Platform.WECHAT
                : view.getId() == R.id.tv_moments ? Platform.WECHAT_MOMENTS : Platform.COPY_LINK;
        ShareManager.getInstance().share(mContext, platform, content, this);
    }

    @Override
    public void onResult(int type, Platform platform) {
        // Only result type 3 shows the copied-link toast; every other result is silent.
        if (type == 3) {
            showToast(getString(R.string.cd_link_copied));
        }
    }
}
