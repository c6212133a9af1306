/*
 * Per-screen holder that pairs the dynamic being viewed with the share content last prepared for
 * it. The screen sets both through the setters, and they stay in package-visible fields.
 */
package app.valrelin.a15912.view.guiderTalking;

import android.app.Activity;

import app.valrelin.a15912.model.javabean.guiderTalking.GuiderTalkingDynamicBean;

import moncity.umengcenter.share.ShareContent;

/**
 * Holds what a dynamic's screen last shared: the dynamic it shows and the share content.
 */
public class TalkingShareHelper {
    final Activity activity;
    GuiderTalkingDynamicBean.DynamicInfoBean dynamicInfo;
    ShareContent shareInfo;

    public TalkingShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void setDynamicInfo(GuiderTalkingDynamicBean.DynamicInfoBean dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }

    public void setShareInfo(ShareContent shareInfo) {
        this.shareInfo = shareInfo;
    }
}
