/*
 * Runs a sequential group send for SubmitLoadingActivity, one image per request. Each successful
 * response advances activity.sendIndex and uploads the next bitmap from
 * PicSelectionCache.bitmapList, compressed at quality 75, until the last index is sent. The
 * progress bar, percentage text and preview are updated along the way. Once cancelled is set, no
 * further upload starts.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Context;

import app.valrelin.a15912.presenter.picture.PicSelectionCache;

import com.u1city.androidframe.common.image.BitmapUtil;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

class GroupSendCallback extends HttpCallback {

    final SubmitLoadingActivity activity;

    GroupSendCallback(SubmitLoadingActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        // sendIndex is the index just sent. With 3 images, the responses for 0 and 1 start the
        // next upload, and the response for 2 finishes.
        if (activity.sendIndex + 1 < PicSelectionCache.bitmapList.size()) {
            if (!activity.cancelled) {
                // Integer division: with 3 images each step adds 33, and the final branch sets 100
                // directly to cover the remainder.
                activity.progressBar.setProgress(activity.progressBar.getProgress() + 100 / activity.bitmaps.size());
                activity.progressText.setText(activity.progressBar.getProgress() + "%");
                activity.previewImage.setImageBitmap(activity.bitmaps.get(activity.sendIndex));

                activity.sendIndex++;
                activity.uploadBitmap(BitmapUtil.compress(PicSelectionCache.bitmapList.get(activity.sendIndex), 75), "");
            }
        } else {
            // Progress reaches 100 even when cancelled, but the page is reset and closed here only
            // if not cancelled.
            activity.progressBar.setProgress(100);
            activity.progressText.setText("100%");
            if (!activity.cancelled) {
                activity.previewImage.setImageBitmap(activity.bitmaps.get(activity.sendIndex));

                ToastUtil.show(activity, "群发送成功");
                // Reset so that a later group send starts again from the first image.
                activity.sendIndex = 0;
                activity.resetData();
                activity.closeActivity();
            }
        }
    }

    @Override
    public void onError(int arg0) {
        // Any error toasts and closes the page, whatever the current index.
        ToastUtil.show(activity, "群发送失败");
        activity.closeActivity();

    }

}
