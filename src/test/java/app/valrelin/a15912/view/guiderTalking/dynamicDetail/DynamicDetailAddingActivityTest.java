/*
 * Tests posting a new dynamic. The adding screen checks its text and pictures, opens a picture
 * picker and a goods picker for results, and uploads through a loading screen that leads to a
 * success screen. follow clicks a button on a and launches the intent it started, and handBack
 * feeds the launched screen's result code and intent back to a. open serves guider 7 with one shop
 * item, writes one PNG into DCIM and grants camera and storage permissions before launching, so
 * the picker has an image to list.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;
import app.valrelin.a15912.presenter.picture.PicSelectionCache;
import app.valrelin.a15912.view.guiderTalking.GuiderTalkingActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DynamicDetailAddingActivityTest extends ScreenTest {
    DynamicDetailAddingActivity a;

    @Before
    public void open() throws Exception {
        serve("{guiders:[{guiderId:7}],shopItems:[{localItemId:'88',title:'风衣',price:'199',commission:9.5}]}");
        picture("p1.png");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        a = launch(DynamicDetailAddingActivity.class, null);
    }

    /**
     * Writes a 20×20 ARGB PNG at full quality into the public DCIM folder; mkdirs creates the
     * folder if it is not there yet.
     */
    static void picture(String name) throws Exception {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(dcim, name));
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /** Opens what the click starts, lets the user act on it, and hands its result back. */
    <T extends Activity> T follow(View view, Class<T> type) {
        click(view);
        Intent request = shadowOf(a).getNextStartedActivity();
        return launch(type, request);
    }

    void handBack(Activity picker) {
        Intent request = shadowOf(a).peekNextStartedActivity();
        // receiveResult gets the intent the picker was launched with, which matches a's request,
        // together with the picker's result code and data; settle then lets a handle it.
        shadowOf(a).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    void pickPicture() {
        PicActivity pictures = follow(a.findViewById(R.id.iv_showicon), PicActivity.class);
        click(pictures.findViewById(R.id.cb_select));
        // The finish label counts the selected pictures.
        assertEquals("完成(1)", pictures.finishView.getText().toString());
        click(pictures.finishView);
        handBack(pictures);
        assertEquals(View.VISIBLE, a.picGridView.getVisibility());
    }

    @Test
    public void checksTextAndPicturesBeforePosting() {
        View submit = a.findViewById(R.id.tv_rightBtn);
        click(submit);
        assertEquals("动态信息不能为空！", ShadowToast.getTextOfLatestToast());
        a.contentEdit.setText("新品到店");
        // Four characters counted against a limit of 1000.
        assertEquals("4/1000", a.wordCountText.getText().toString());
        click(submit);
        assertEquals("至少上传一张图片！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void picksAtMostNinePictures() throws Exception {
        // Nine more files make ten on disk, one more than the picker allows.
        for (int i = 2; i <= 10; i++) {
            picture("p" + i + ".png");
        }
        PicActivity pictures = follow(a.findViewById(R.id.iv_showicon), PicActivity.class);
        GridView grid = (GridView) pictures.findViewById(R.id.gv_images);
        for (int i = 0; i < 10; i++) {
            click(grid.getChildAt(i).findViewById(R.id.cb_select));
        }
        // The tenth tick is refused with a toast, and the count stays at 9.
        assertEquals("最多选择9张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("完成(9)", pictures.finishView.getText().toString());
        click(pictures.finishView);
        handBack(pictures);
        // Reopening the picker keeps the nine earlier choices, so unticking the first leaves 8 on
        // the label and in PicSelectionCache.selectedPaths.
        pictures = follow(a.findViewById(R.id.iv_showicon), PicActivity.class);
        click(((GridView) pictures.findViewById(R.id.gv_images)).getChildAt(0).findViewById(R.id.cb_select));
        assertEquals("完成(8)", pictures.finishView.getText().toString());
        assertEquals(8, PicSelectionCache.selectedPaths.size());
    }

    @Test
    public void picksGoods() {
        DynamicDetailGoodsAddingActivity goods = follow(a.findViewById(R.id.ll_addshop), DynamicDetailGoodsAddingActivity.class);
        ListView list = (ListView) goods.findViewById(R.id.lv_goods);
        // Price and commission show two decimals: 199 as ¥199.00 and 9.5 as ¥9.50.
        assertTrue(texts(list).contains("¥199.00\n佣金：¥9.50"));
        click(list.getChildAt(0).findViewById(R.id.my_select_cb_pro));
        click(goods.findViewById(R.id.tv_rightBtn));
        handBack(goods);
        // One ticked item gives '1件', and its title appears in the products list.
        assertEquals("1件", a.productCountText.getText().toString());
        assertTrue(texts(a.findViewById(R.id.lv_products)).contains("风衣"));
        goods = follow(a.findViewById(R.id.ll_addshop), DynamicDetailGoodsAddingActivity.class);
        CheckBox box = (CheckBox) ((ListView) goods.findViewById(R.id.lv_goods)).getChildAt(0).findViewById(R.id.my_select_cb_pro);
        // The reopened goods picker shows the earlier choice already ticked; unticking it and
        // confirming brings the count back to '0件'.
        assertTrue(box.isChecked());
        click(box);
        click(goods.findViewById(R.id.tv_rightBtn));
        handBack(goods);
        assertEquals("0件", a.productCountText.getText().toString());
    }

    /** Writes a dynamic with a picture and no goods and posts it anyway; returns the upload request. */
    Intent post() {
        a.contentEdit.setText("新品到店");
        pickPicture();
        click(a.findViewById(R.id.tv_rightBtn));
        // The dialog's positive button lets the post go ahead, and a then starts the upload
        // screen.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void uploadsPublishesAndShowsSuccess() {
        SubmitLoadingActivity upload = launch(SubmitLoadingActivity.class, post());
        // Handing the loading screen's result back to a makes a finish.
        handBack(upload);
        assertTrue(a.isFinishing());
        JSONObject dynamic = server.data.getJSONArray("dynamics").getJSONObject(0);
        assertEquals("新品到店", dynamic.getString("dynamicTitle"));
        // The server stores the first uploaded picture as upload/1.jpg, and the success intent
        // carries the new dynamic's id "1".
        assertEquals("upload/1.jpg", dynamic.getJSONArray("picUrlList").get(0));
        Intent success = shadowOf(upload).getNextStartedActivity();
        assertEquals("1", success.getStringExtra("id"));
        SubmitSuccessActivity done = launch(SubmitSuccessActivity.class, success);
        click(done.findViewById(R.id.tv_rightBtn));
        // The success screen's button sets an intent aimed at GuiderTalkingActivity as its result.
        assertEquals(GuiderTalkingActivity.class.getName(), shadowOf(done).getResultIntent().getComponent().getClassName());
    }

    @Test
    public void cancelledUploadPublishesNothing() {
        Intent request = post();
        SubmitLoadingActivity upload;
        // The loading screen is started, backed out of, confirmed and the main looper drained, all
        // while holding the lock on server; settle runs only after the lock is released.
        synchronized (server) {
            upload = Robolectric.buildActivity(SubmitLoadingActivity.class, request).setup().get();
            upload.onBackPressed();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle();
        assertTrue(upload.isFinishing());
        // No dynamic reached the server, and after the cancel result a's picture grid is hidden
        // again.
        assertEquals(0, server.table("dynamics").size());
        handBack(upload);
        assertEquals(View.GONE, a.picGridView.getVisibility());
    }
}
