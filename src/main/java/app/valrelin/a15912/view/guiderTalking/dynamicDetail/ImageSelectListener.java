/*
 * Toggles one image's selection in PicActivity's image grid, capped at nine. The bean's selected
 * flag, the adapter's selectedMap keyed by image path, and activity.selectedCount record the
 * selection. Deselecting also removes the path from PicSelectionCache.selectedPaths. After each
 * click the new count is sent to countChangeListener and written to finishView.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.graphics.Color;
import android.view.View;

import app.valrelin.a15912.model.javabean.guiderTalking.ImageItemBean;
import app.valrelin.a15912.presenter.picture.PicSelectionCache;

import com.u1city.androidframe.common.toast.ToastUtil;

class ImageSelectListener implements View.OnClickListener {
    final PicActivity.ImageAdapter adapter;
    final int position;
    final ImageItemBean bean;
    final PicActivity.ImageAdapter.ViewHolder holder;

    ImageSelectListener(PicActivity.ImageAdapter adapter, int position, ImageItemBean bean, PicActivity.ImageAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        String imagePath = adapter.imageList.get(position).getImagePath();
        // The cap is checked against the count before this click. Below 9 the click toggles, and
        // at 9 or more it can only deselect. Example: with 8 selected, one more selection makes 9,
        // and the next unselected image is refused.
        if (adapter.activity.selectedCount < 9) // 如果当前选择的张数小于9张
        {
            if (!bean.isSelected()) {
                bean.setSelected(true);
                // A translucent color filter marks the image as selected. Deselecting clears the
                // filter and the mask.
                holder.imageView.setColorFilter(Color.parseColor("#77000000"));
                // The path is both key and value, so the same path is held only once.
                adapter.selectedMap.put(imagePath, imagePath); // 将该图片加入到选择列表
                adapter.activity.selectedCount++;
            } else {
                bean.setSelected(false);
                holder.imageView.setColorFilter(null);
                holder.maskView.setBackgroundColor(0x00000000);
                adapter.selectedMap.remove(imagePath); // 从选择列表中删除该图片

                PicSelectionCache.selectedPaths.remove(imagePath);
                adapter.activity.selectedCount--;
            }
        } else// 如果当前选择的张数大于等于9张
        {
            // At the cap, a checked checkbox is treated as an attempt to add another image and is
            // refused by unchecking it. An unchecked one means an already selected image is being
            // deselected.
            if (holder.checkBox.isChecked()) {
                ToastUtil.show(adapter.activity, "最多选择9张图片");
                holder.checkBox.setChecked(false);
            } else {
                bean.setSelected(false);
                holder.imageView.setColorFilter(null);
                holder.maskView.setBackgroundColor(0x00000000);
                adapter.selectedMap.remove(imagePath); // 从选择列表中删除该图片

                PicSelectionCache.selectedPaths.remove(imagePath);
                adapter.activity.selectedCount--;
            }
        }
        if(adapter.countChangeListener!= null){
            adapter.countChangeListener.onProgress(adapter.activity.selectedCount);
        }
        // Set after the listener call as well, so the label shows the count, e.g. 完成(3), even when
        // no listener is registered.
        adapter.activity.finishView.setText("完成(" + adapter.activity.selectedCount + ")");
    }
}
