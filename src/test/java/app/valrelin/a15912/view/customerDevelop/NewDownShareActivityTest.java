package app.valrelin.a15912.view.customerDevelop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.valrelin.a15912.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class NewDownShareActivityTest extends ScreenTest {
    private static final String DATA = "{guiders:[{guiderId:7,qrCodeUrl:'q.png'}],downloadUrl:'http://shop/app',"
            + "wechatFans:[{guiderId:7,nickName:'Ann',isFollow:0},{guiderId:7,nickName:'Bo',isFollow:1},"
            + "{guiderId:7,nickName:'Cy',remark:'Aunt',isFollow:0},{guiderId:8,nickName:'Di',isFollow:0}]}";

    @Test
    public void showsCodeAndUnfollowed() throws Exception {
        serve(DATA);
        NewDownShareActivity activity = launch(NewDownShareActivity.class,
                new Intent().putExtra("haveWX", 1));
        String shown = texts(activity.getWindow().getDecorView());
        System.out.println(shown);
        assertTrue(shown.contains("http://shop/app?guiderId=7"));
        assertTrue(shown.contains("已有2人取消关注公众账号\nAnn\n"));
    }
}
