/*
 * Checks a post before submitting it. The text must not be empty after trimming, must be within
 * the limit, and at least one picture must be in PicSelectionCache. The first failing check shows
 * a toast. With no products a dialog is shown, and its buttons are handled by the NoProductDialog
 * listeners. When every check passes, SubmitLoadingActivity opens with the post info, the
 * products, photos "nophoto" and request code 7.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15912.model.javabean.guiderTalking.DynamicDetailAddingInfoBean;
import app.valrelin.a15912.presenter.picture.PicSelectionCache;

import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.umeng.analytics.MobclickAgent;

class SubmitClickListener implements View.OnClickListener {
    final DynamicDetailAddingActivity activity;

    SubmitClickListener(DynamicDetailAddingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The event is logged on every tap, including taps that fail a check.
        MobclickAgent.onEvent(this.activity, "DynamicAddViewEvent");
        Intent intent = new Intent(this.activity, SubmitLoadingActivity.class);
        intent.putExtra("photos", "nophoto");
        String content = this.activity.contentEdit.getText().toString().trim();
        DynamicDetailAddingInfoBean info = new DynamicDetailAddingInfoBean();
        if (StringUtils.isEmpty(content)) {
            ToastUtil.show(this.activity, "动态信息不能为空！");
        } else {
            info.setContent(content);
            // overLimit comes from DynamicAddingTextWatcher, so this check relies on the watcher
            // having seen the latest text.
            if (this.activity.overLimit) {
                ToastUtil.show(this.activity, "最多输入1000字");
            } else if (PicSelectionCache.selectedBitmaps.size() == 0) {
                ToastUtil.show(this.activity, "至少上传一张图片！");
            } else if (this.activity.selectedProducts.isEmpty()) {
                // An empty product list does not block the post. The dialog either opens the goods
                // picker or posts anyway.
                this.activity.showNoProductDialog(0, "您未添加关联商品，是否要发布？");
            } else {
                intent.putExtra("info", info);
                intent.putExtra("ductInfoList", this.activity.selectedProducts);
                this.activity.openPage(intent, 7, true);
            }
        }
    }
}
