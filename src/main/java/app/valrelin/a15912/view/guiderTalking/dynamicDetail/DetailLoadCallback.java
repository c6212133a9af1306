package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Context;

import app.valrelin.a15912.model.javabean.guiderTalking.DynamicDetailBean;

import com.u1city.androidframe.utils.json.JsonParser;
import com.u1city.module.callback.BaseCallback;
import com.u1city.module.callback.ResponseData;

/**
 * Fills the detail page from the loaded bean. An unsuccessful response or a null bean leaves the
 * page unchanged.
 */
class DetailLoadCallback extends BaseCallback {
    final DynamicDetailActivity activity;

    DetailLoadCallback(DynamicDetailActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void onResponse(ResponseData response) {
        if (response.isSuccess()) {
            activity.detailBean = JsonParser.getInstance().fromJson(response.getData(), DynamicDetailBean.class);
            if (activity.detailBean != null) {
                activity.titleText.setText(activity.detailBean.getDynamicTitle());
                activity.setBannerPics(activity.detailBean.getPicUrlList());
                activity.setPraiseUsers(activity.detailBean.getPraiseList(), activity.detailBean.getPraiseTotal());
                activity.setGoodsList(activity.detailBean.getLocalItemList());
                // The launch intent can ask to open the comments and to show the input. Both run
                // only after the data is bound.
                if (activity.getIntent().getBooleanExtra("isFirstEvaluate", false)) {
                    activity.openComment();
                }
                if (activity.getIntent().getBooleanExtra("isEvaluateNum", false)) {
                    activity.showInput();
                }

            }
        }

    }

    @Override
    public void onFailure(int arg0) {

    }
}
