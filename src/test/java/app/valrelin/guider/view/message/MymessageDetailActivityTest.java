/*
 * Checks the shop message detail screen on one served advice message. `open` launches it for
 * message m1 with the `isFromPush` extra. The tests read its texts in order and follow where the
 * close and back buttons lead, depending on that extra and on whether a `DgMainActivity` was
 * launched before.
 */
package app.valrelin.guider.view.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;
import app.valrelin.guider.view.homepage.main.DgMainActivity;

@RunWith(RobolectricTestRunner.class)
public class MymessageDetailActivityTest extends ScreenTest {

    private MymessageDetailActivity open(boolean fromPush) throws Exception {
        // The reply time is served with a T separator; the screen is expected to show it as
        // '2024-05-02 11:30'.
        serve("{guiders:[{guiderId:7}],shopMessages:[{messageId:'m1',guiderId:'7',msgType:1,content:'Advice box',"
                + "adviseContent:'More sizes',adviseTime:'2024-05-01 10:00',replyContent:'Coming',time:'2024-05-02T11:30'}]}");
        return launch(MymessageDetailActivity.class, new Intent().putExtra("messageId", "m1").putExtra("isFromPush", fromPush));
    }

    @Test
    public void showsAdviceAndReply() throws Exception {
        MymessageDetailActivity activity = open(false);
        assertEquals("Advice box\n关闭\nMore sizes\n2024-05-01 10:00\nComing\n2024-05-02 11:30\n",
                texts(activity.findViewById(android.R.id.content)));
    }

    @Test
    public void closeReturnsOrOpensHome() throws Exception {
        MymessageDetailActivity activity = open(false);
        click(activity.findViewById(R.id.detail_close));
        // Not opened from a push, close sets result code 1 and finishes.
        assertEquals(1, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // Opened from a push with no home screen launched yet, close starts `DgMainActivity`.
        activity = launch(MymessageDetailActivity.class, new Intent().putExtra("messageId", "m1").putExtra("isFromPush", true));
        click(activity.findViewById(R.id.detail_close));
        assertEquals(DgMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Once a `DgMainActivity` has been launched in this test, close from a push starts nothing
        // and only finishes.
        launch(DgMainActivity.class, new Intent());
        activity = launch(MymessageDetailActivity.class, new Intent().putExtra("messageId", "m1").putExtra("isFromPush", true));
        click(activity.findViewById(R.id.detail_close));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOpensHomeAndStays() throws Exception {
        MymessageDetailActivity activity = open(false);
        click(activity.findViewById(R.id.detail_back));
        // Back starts `DgMainActivity` even when not opened from a push, and the detail screen is
        // not finished.
        assertEquals(DgMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }
}
