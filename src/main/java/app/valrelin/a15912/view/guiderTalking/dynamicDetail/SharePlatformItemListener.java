/*
 * Shares SubmitSuccessActivity's shareBean to the platform picked from a list. Nothing happens
 * while shareBean is null.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.view.View;
import android.widget.AdapterView;

import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.common.ShareHelper;

import com.u1city.androidframe.common.text.StringUtils;

import moncity.umengcenter.share.Platform;
import moncity.umengcenter.share.ShareManager;

class SharePlatformItemListener implements AdapterView.OnItemClickListener {

    final SubmitSuccessActivity activity;

    SharePlatformItemListener(SubmitSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        if (activity.shareBean != null) {
            // An empty image URL is replaced with the app's default logo. This changes shareBean
            // itself, so later shares keep the logo.
            if (StringUtils.isEmpty(activity.shareBean.getImageUrl())) {
                activity.shareBean.setImageUrl(AppConfig.getDefaultLogo());
            }
            // The clicked position indexes the array from ShareHelper.getPlatforms(0), so the list
            // must show platforms in that array's order and count.
            Platform[] arrayPlatform = ShareHelper.getPlatforms(0);

            ShareManager.getInstance().share(activity, arrayPlatform[position], activity.shareBean, null);

        }
    }
}
