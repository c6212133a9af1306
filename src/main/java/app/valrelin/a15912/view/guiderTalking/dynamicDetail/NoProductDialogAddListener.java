/*
 * Handles the add choice of the no-products dialog. It logs an analytics event and opens the goods
 * picker with the current selection under "selectProducts" and request code 2, the same way the
 * add-product row in AddingToolbarClickListener does.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.DialogInterface;
import android.content.Intent;

import com.umeng.analytics.MobclickAgent;

class NoProductDialogAddListener implements DialogInterface.OnClickListener {
    final DynamicDetailAddingActivity activity;

    NoProductDialogAddListener(DynamicDetailAddingActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        MobclickAgent.onEvent(this.activity, "DynamicNoAddProductClickAddEvent");
        Intent intent = new Intent(this.activity, DynamicDetailGoodsAddingActivity.class);
        intent.putExtra("selectProducts", this.activity.selectedProducts);
        this.activity.openPage(intent, 2, false);
    }
}
