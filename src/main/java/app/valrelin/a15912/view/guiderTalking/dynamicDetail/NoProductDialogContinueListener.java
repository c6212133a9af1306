/*
 * Handles the choice to post without products in the no-products dialog. It logs an event and
 * builds a DynamicDetailAddingInfoBean from the trimmed text. It then opens SubmitLoadingActivity
 * with the same extras and request code 7 that SubmitClickListener's final branch uses.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.DialogInterface;
import android.content.Intent;

import app.valrelin.a15912.model.javabean.guiderTalking.DynamicDetailAddingInfoBean;

import com.umeng.analytics.MobclickAgent;

class NoProductDialogContinueListener implements DialogInterface.OnClickListener {
    final DynamicDetailAddingActivity activity;

    NoProductDialogContinueListener(DynamicDetailAddingActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        MobclickAgent.onEvent(this.activity, "DynamicNoAddProductContinuePostEvent");
        Intent intent = new Intent(this.activity, SubmitLoadingActivity.class);
        // The text is trimmed, so leading and trailing whitespace is not sent.
        String content = this.activity.contentEdit.getText().toString().trim();
        DynamicDetailAddingInfoBean info = new DynamicDetailAddingInfoBean();
        info.setContent(content);
        intent.putExtra("info", info);
        intent.putExtra("ductInfoList", this.activity.selectedProducts);
        intent.putExtra("photos", "nophoto");
        this.activity.openPage(intent, 7, true);
    }
}
