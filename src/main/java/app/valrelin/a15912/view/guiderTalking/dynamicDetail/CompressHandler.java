/*
 * Handler that receives upload-next messages. When arg1 is 1, it compresses the bitmap at index
 * arg2 of activity.bitmaps at quality 75 and passes it to uploadImage.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.os.Handler;
import android.os.Message;

import com.u1city.androidframe.common.image.BitmapUtil;

class CompressHandler extends Handler {

    final SubmitLoadingActivity activity;

    CompressHandler(SubmitLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other arg1 do nothing here beyond the base handler call.
        switch (msg.arg1) {
            case 1: {
                // 压缩并上传指定位置的图片
                activity.uploadImage(BitmapUtil.compress(activity.bitmaps.get(msg.arg2), 75));
                break;
            }
        }
        super.handleMessage(msg);
    }
}
