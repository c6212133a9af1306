/*
 * Fills DynamicDetailActivity from the detail request. The response data is parsed into
 * activity.dynamicDetail, then the title, banner pictures, praise users with their total, and
 * goods list are passed to the activity. Two boolean intent extras, false when absent, then
 * optionally scroll to the comments and open the keyboard.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Context;

import app.valrelin.a15912.model.javabean.guiderTalking.DynamicDetailBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

class DetailLoadCallback extends HttpCallback {
    final DynamicDetailActivity activity;

    DetailLoadCallback(DynamicDetailActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult response) {
        if (response.isSuccess()) {
            // Assigned before the null check, so a failed parse still replaces any earlier detail
            // with null. PraiseItemClickListener reads this field.
            activity.dynamicDetail = JsonHelper.getInstance().fromJson(response.getData(), DynamicDetailBean.class);
            if (activity.dynamicDetail != null) {
                activity.titleTv.setText(activity.dynamicDetail.getDynamicTitle());
                activity.setBannerPics(activity.dynamicDetail.getPicUrlList());
                activity.setPraiseUsers(activity.dynamicDetail.getPraiseList(), activity.dynamicDetail.getPraiseTotal());
                activity.setGoodsList(activity.dynamicDetail.getLocalItemList());
                // The two extras are checked independently, so one load can both scroll to the
                // comments and show the keyboard.
                if (activity.getIntent().getBooleanExtra("isFirstEvaluate", false)) {
                    activity.scrollToComments();
                }
                if (activity.getIntent().getBooleanExtra("isEvaluateNum", false)) {
                    activity.showKeyboard();
                }

            }
        }

    }

    @Override
    public void onError(int arg0) {

    }
}
