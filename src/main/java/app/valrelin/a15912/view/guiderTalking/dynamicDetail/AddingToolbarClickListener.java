/*
 * Routes taps on the posting screen's controls to the shared DynamicDetailAddingActivity. Back
 * saves a draft and closes the page. The product and picture delete buttons trim the activity's
 * lists and the static PicSelectionCache. The picture icon asks for camera and storage permissions
 * before the picker opens, and the add-product row opens the goods picker. The delete cases read
 * the list index from the view's tag, so the adapters must have set that tag as an Integer.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.view.View;

import app.valrelin.a15912.R;
import app.valrelin.a15912.presenter.picture.PicSelectionCache;

import com.u1city.androidframe.permission.PermissionHelper;
import com.umeng.analytics.MobclickAgent;

class AddingToolbarClickListener implements View.OnClickListener {

    final DynamicDetailAddingActivity activity;

    AddingToolbarClickListener(DynamicDetailAddingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibt_back:
                // The draft is saved before finishPage, so the text typed so far is not lost when
                // the page closes.
                this.activity.saveDraft();
                this.activity.finishPage();
                break;
            case R.id.iv_delshopping:
                int productIndex = ((Integer) view.getTag()).intValue();
                // The adapter is emptied and refilled from selectedProducts instead of dropping
                // one row, so rows and list stay in the same order. remove takes an int here, so
                // it removes by position.
                this.activity.productAdapter.clearData();
                this.activity.selectedProducts.remove(productIndex);
                this.activity.productAdapter.addData(this.activity.selectedProducts);
                this.activity.productAdapter.notifyDataSetChanged();
                // The count is shown as the number followed by "件". The colored range runs from 0
                // to length minus one, so only the digits are tinted. For "12件" the length is 3
                // and the range 0..2 covers "12".
                String countText = this.activity.selectedProducts.size() + "件";
                SpannableStringBuilder builder = this.activity.getColoredText(0, countText, countText.length() - 1);
                this.activity.productCountText.setText(builder);
                break;
            case R.id.iv_deleter:
                int picIndex = ((Integer) view.getTag()).intValue();
                // This only guards the empty list. An index past the end still throws from get.
                if (PicSelectionCache.selectedBitmaps.size() > 0) {
                    Bitmap removed = PicSelectionCache.selectedBitmaps.get(picIndex);
                    PicSelectionCache.selectedBitmaps.remove(picIndex);
                    this.activity.bitmapMap.size();

                    // Drop the path that belongs to the removed picture
                    for (String path : this.activity.bitmapMap.keySet()) {
                        if (this.activity.bitmapMap.get(path).equals(removed) && PicSelectionCache.selectedPaths.contains(path)) {
                            PicSelectionCache.selectedPaths.remove(path);
                        }
                    }

                    // The bitmap is also taken out of pendingBitmaps, because BitmapLoaderRunnable
                    // copies pending bitmaps back into selectedBitmaps.
                    if (PicSelectionCache.pendingBitmaps.contains(removed)) {
                        PicSelectionCache.pendingBitmaps.remove(removed);
                    }
                }

                activity.picAdapter.notifyDataSetChanged();
                // When the last picture goes, the empty placeholder is shown and the grid is
                // hidden.
                if (PicSelectionCache.selectedBitmaps.size() == 0) {
                    activity.emptyPicView.setVisibility(View.VISIBLE);
                    activity.picGridView.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_showicon:
                (new PermissionHelper.Builder(this.activity)).setListener(new PermissionCallback(this)).build().request(new String[][]{{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}});
                break;
            case R.id.ll_addshop:
                MobclickAgent.onEvent(this.activity, "DynamicAddProductEvent");
                Intent intent = new Intent(this.activity, DynamicDetailGoodsAddingActivity.class);
                intent.putExtra("selectProducts", this.activity.selectedProducts);
                // The current selection goes to the goods picker under "selectProducts", with
                // request code 2.
                this.activity.openPage(intent, 2, false);
        }
    }
}
