/*
 * Each success advances activity.uploadIndex, the cursor that this callback and
 * SubmitLoadingActivity share along with bitmaps, picUrl, uploadedPics and the progress views. The
 * next image is not uploaded here. Instead, a message with arg1 1 and the new index is posted to
 * activity.handler. After the last image, the upload ends according to activity.submitType:
 * yesphoto and photopic call completeUpload, and any other type publishes the dynamic with the
 * accumulated picture string.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.os.Message;

import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import org.json.JSONObject;

/**
 * Handles one image upload response, then queues the next index or finishes the batch of
 * imageCount images.
 */
class UploadCallback extends HttpCallback {

    final SubmitLoadingActivity activity;
    final int imageCount;

    UploadCallback(SubmitLoadingActivity activity, Context mContext, int imageCount) {
        super(mContext);
        this.activity = activity;
        this.imageCount = imageCount;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        if (response.isSuccess()) { // 上传图片成功
            // The data is turned into a string and parsed again, so it must be a JSON object with
            // half and all keys. getString throws JSONException if either is missing.
            String responseStr = response.getData().toString();
            JSONObject uploadedPic = new JSONObject(responseStr);
            String picurl50s = uploadedPic.getString("half");// 获取缩略图路径
            // Only the first successful upload sets picUrl, and later ones leave it.
            // PublishCallback passes picUrl on as the picurl extra.
            if (StringUtils.isEmpty(activity.picUrl)) { // 取第一张的缩略图
                activity.picUrl = picurl50s;
            }
            String picurl100s = uploadedPic.getString("all"); // 获取大图路径
            // Integer step, as in GroupSendCallback. With 4 images each success adds 25, and the
            // final branch sets 100.
            activity.progressBar.setProgress(activity.progressBar.getProgress() + 100 / activity.bitmaps.size());
            activity.progressText.setText(activity.progressBar.getProgress() + "%");
            activity.previewImage.setImageBitmap(activity.bitmaps.get(activity.uploadIndex));

            // Each entry is the full URL, height, width and half URL joined by commas and closed
            // by the fixed ~#a6 separator, so two images give two such entries back to back.
            activity.uploadedPics.append(
                    picurl100s + "," + activity.bitmaps.get(activity.uploadIndex).getHeight() + "," + activity.bitmaps.get(activity.uploadIndex).getWidth() + "," + picurl50s + "~#a6");
            activity.uploadIndex++; // 上传成功
            // The index is read after the increment. With imageCount 1 nothing is queued, and the
            // first success ends the batch.
            if (imageCount > 1 && activity.uploadIndex <= imageCount - 1) {
                // 还有下一张图片需要上传，发送信息到handler
                Message msg = activity.handler.obtainMessage();
                msg.arg1 = 1;
                msg.arg2 = activity.uploadIndex; // 表示将要上传的图片在Bitmap列表中的位置
                activity.handler.sendMessage(msg);

            } else if (imageCount == activity.uploadIndex) { // 图片上传完毕，发表动态
                activity.progressBar.setProgress(100);
                activity.progressText.setText("100%");
                activity.previewImage.setImageBitmap(activity.bitmaps.get(imageCount - 1));
                // submitType must not be null here, because equals is called on it.
                if (activity.submitType.equals("yesphoto")) {
                    activity.completeUpload();
                    if (activity.photoFile != null) {
                        activity.photoFile.deleteOnExit();
                    }
                } else if (activity.submitType.equals("photopic")) {
                    activity.resetData();
                    activity.completeUpload();
                } else {
                    // The accumulated StringBuilder is copied into a String for publishDynamic.
                    activity.publishDynamic(activity.dynamicInfo.getContent(), activity.dynamicParams, new String(activity.uploadedPics));
                }

                ToastUtil.show(activity, "图片上传成功！");
            }
        } else {
            // A non-success response shows the server message and queues nothing, so the batch
            // stops at the current index.
            ToastUtil.show(activity, response.getMessage());
        }
    }

    @Override
    public void onError(int arg0) {
        // A network error also stops the batch, but unlike GroupSendCallback's onError it leaves
        // the page open.
        ToastUtil.show(activity, "上传失败，请检查网络");
    }
}
