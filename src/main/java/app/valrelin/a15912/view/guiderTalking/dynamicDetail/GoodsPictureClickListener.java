/*
 * Opens the picture viewer when a picture in DynamicBannerAdapter is clicked. The clicked view's
 * R.id.tag_position is the index into holder.pictureList. The viewer receives the whole list with
 * that index as the starting picture.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.view.View;

import app.valrelin.a15912.R;

import com.u1city.androidframe.common.javabean.BaseModel;
import com.umeng.analytics.MobclickAgent;

class GoodsPictureClickListener implements View.OnClickListener {
    final DynamicBannerAdapter holder;

    GoodsPictureClickListener(DynamicBannerAdapter holder) {this.holder = holder;}

    @Override
    public void onClick(View v) {
        //商品描述大图浏览
        int position = (int) v.getTag(R.id.tag_position);
        BaseModel baseModel = holder.pictureList.get(position);

        if (baseModel != null) {
            // Only type 1 opens the viewer. A null entry, other types and clicks that isFastClick
            // flags do nothing, so a quick double tap opens a single viewer.
            if (holder.type == 1) {

                if (holder.clickChecker.isFastClick()) {//快速点击拦截
                    return;
                }

                MobclickAgent.onEvent(holder.context, "goodsDetailPictureEvent");//统计事件
                holder.pictureViewer.setData(holder.context, holder.pictureList, position);
                holder.pictureViewer.show(v);
            }

        }
    }
}
