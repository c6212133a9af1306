/*
 * Copies the chosen bitmaps from PicSelectionCache at start, builds a comma-ended id string from
 * the ductInfoList extra, and sends the first message, with arg1 1 and arg2 0, to CompressHandler.
 * Uploads go through ApiClient with callbacks that hold this screen, and publishDynamic sends the
 * text, the item ids and the picture string. resetData empties every cache list. completeUpload
 * returns the gathered picture string under "pics", and back asks before cancelling.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.model.javabean.ProductInfoBean;
import app.valrelin.a15912.model.javabean.guiderTalking.DynamicDetailAddingInfoBean;
import app.valrelin.a15912.presenter.picture.PicSelectionCache;

import com.u1city.module.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the chosen pictures one by one with a progress bar, then publishes the dynamic
 * (extras "info", "ductInfoList", "photos"). Back asks whether to cancel.
 */
public class SubmitLoadingActivity extends BaseActivity {
    boolean cancelled;
    List<Bitmap> bitmaps;
    ProgressBar progressBar;
    TextView progressText;
    ImageView previewImage;
    String picUrl;
    int uploadIndex;
    int sendIndex;
    StringBuilder uploadedPics = new StringBuilder();
    final Handler handler = new CompressHandler(this);
    String submitType;
    File photoFile;
    DynamicDetailAddingInfoBean dynamicInfo;
    /** The ids of the items the dynamic recommends, each followed by a comma. */
    String dynamicParams = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initContentView(savedInstanceState, R.layout.activity_submit_loading, 0);
    }

    @Override
    public void initView() {
        progressBar = (ProgressBar) findViewById(R.id.pb_upload);
        progressText = (TextView) findViewById(R.id.tv_progress);
        previewImage = (ImageView) findViewById(R.id.iv_preview);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        submitType = getIntent().getStringExtra("photos");
        dynamicInfo = (DynamicDetailAddingInfoBean) getIntent().getSerializableExtra("info");
        // The ductInfoList extra must hold a list; without it there is nothing to iterate and the
        // loop throws.
        for (ProductInfoBean product : (List<ProductInfoBean>) getIntent().getSerializableExtra("ductInfoList")) {
            // Items with ids 11 and 12 give "11,12," including the trailing comma.
            dynamicParams += product.getLocalItemId() + ",";
        }
        // This is a new list, so resetData clearing the cache does not empty the bitmaps being
        // uploaded.
        bitmaps = new ArrayList<Bitmap>(PicSelectionCache.selectedBitmaps);
        Message message = handler.obtainMessage();
        message.arg1 = 1;
        message.arg2 = 0;
        // Sent after bitmaps and dynamicParams are ready, so the handler finds both already set.
        handler.sendMessage(message);
    }

    /** Forgets the chosen pictures. */
    void resetData() {
        PicSelectionCache.selectedBitmaps.clear();
        PicSelectionCache.selectedPaths.clear();
        PicSelectionCache.pendingBitmaps.clear();
        PicSelectionCache.bitmapList.clear();
    }

    void closeActivity() {
        finish();
    }

    void uploadImage(String picture) {
        // The callback is given bitmaps.size(), which is fixed at the count copied in initData.
        ApiClient.getInstance().uploadImage(picture, new UploadCallback(this, this, bitmaps.size()));
    }

    void uploadBitmap(String picture, String name) {
        // Uses the same upload call as uploadImage, but GroupSendCallback handles the answer.
        ApiClient.getInstance().uploadImage(picture, new GroupSendCallback(this, this));
    }

    /** Hands the uploaded pictures back to the caller. */
    void completeUpload() {
        // Returns uploadedPics as built so far; an empty builder gives an empty string.
        setResult(RESULT_OK, new Intent().putExtra("pics", uploadedPics.toString()));
        closeActivity();
    }

    void publishDynamic(String content, String localItemIds, String pictures) {
        // The callback also keeps the text that was published.
        ApiClient.getInstance().publishDynamic(content, localItemIds, pictures, new PublishCallback(this, this, content));
    }

    /** Opens the screen; close also closes this one. */
    void openActivity(Intent intent, boolean close) {
        startActivity(intent);
        // When close is false, this screen stays underneath the new one.
        if (close) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back alone never closes this screen; only the dialog's listeners
        // act.
        new AlertDialog.Builder(this).setPositiveButton("确定", new CancelSendListener(this))
                .setNegativeButton("取消", new DismissDialogListener(this)).show();
    }
}
