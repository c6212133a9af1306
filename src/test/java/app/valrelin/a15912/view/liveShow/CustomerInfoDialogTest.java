/*
 * Robolectric checks of the viewer card that CustomerInfoDialog shows for a live, and of its
 * kick-out flow. Each card call reseeds the server with DATA, opens the dialog over a bare
 * Activity and settles. Buttons are then found by their exact text in the latest dialog and
 * clicked. A kick is checked three ways: through the EventBus event it posts, through the server's
 * lives table, and through the toast shown when the same viewer is kicked a second time.
 */
package app.valrelin.a15912.view.liveShow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomerInfoDialogTest extends ScreenTest {
    /**
     * Seeds three viewers. Customer 5 has a nickname, remark, VIP level, male sex and consumption
     * figures. Customer 6 has no nickname but has a mobile, an SVIP label and female sex. Customer
     * 8 has only a nickname. Live L1 belongs to guider 7.
     */
    static final String DATA = "{guiders:[{guiderId:7}],lives:[{liveId:'L1',guiderId:7}],customers:["
            + "{customerId:5,nickName:'Ann',remark:'friend',mobile:'138',currentVIPLevel:'V2',sex:'男',"
            + "mconsumeptotal:'30.00',consumetotal:'50.50',ordernum:'2'},"
            + "{customerId:6,mobile:'139',remark:'fan',svipLabel:'SVIP',currentVIPLevel:'V1',sex:'女'},{customerId:8,nickName:'Cal'}]}";

    /**
     * EventBus subscriber that keeps only the most recent String event delivered while it is
     * registered.
     */
    public static class Events {
        String last;

        @Subscribe
        public void on(String event) {
            last = event;
        }
    }

    /**
     * Every call serves DATA afresh, so the server tables, including any kick list, start over
     * each time a card is built this way.
     */
    private CustomerInfoDialog card(int customerId) throws Exception {
        serve(DATA);
        CustomerInfoDialog card = new CustomerInfoDialog(launch(Activity.class, null), "L1", customerId);
        card.show();
        settle();
        return card;
    }

    /**
     * Returns the drawable resource id that the sex ImageView's picture was created from, read
     * through its Robolectric shadow.
     */
    private static int icon(Dialog dialog) {
        return shadowOf(((ImageView) dialog.findViewById(R.id.customer_sex_iv)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Always searches the most recently shown dialog, so once a confirmation opens, the next press
     * lands in that confirmation. If no view has the text, find returns null and that null is
     * passed to click.
     */
    private void press(String text) {
        View button = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        click(button);
    }

    /**
     * Depth-first search that checks a view before its children and children in order, returning
     * the first TextView whose text matches exactly, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void showsTheViewersCardAndKicksTheViewerOut() throws Exception {
        CustomerInfoDialog card = card(5);
        // The name shows as nickname with the remark in parentheses, then the VIP level, the two
        // totals, the order count and the kick button.
        assertEquals("Ann(friend)\nV2\n30.00\n50.50\n2\n踢出\n", texts(card.getWindow().getDecorView()));
        assertEquals(R.drawable.ic_man, icon(card));
        Events events = new Events();
        // Registered only around the kick, so events.last can only come from this confirmation; it
        // is unregistered before the assertions.
        EventBus.getDefault().register(events);
        press("踢出");
        press("确定");
        EventBus.getDefault().unregister(events);
        assertEquals("KickOutSuccess", events.last);
        // The server stores the kicked customer's id as the string "5" in the first live's
        // kickedOut array.
        assertEquals("5", server.table("lives").getJSONObject(0).getJSONArray("kickedOut").getString(0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A new card on the same activity, without reseeding, keeps that kickedOut entry, so
        // kicking customer 5 again must produce the already-kicked toast.
        new CustomerInfoDialog(card.activity, "L1", 5).show();
        settle();
        press("踢出");
        press("确定");
        assertEquals("您已经踢出过该观众，无需重复操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anSvipWithoutNickShowsMobileAndMark() throws Exception {
        CustomerInfoDialog card = card(6);
        // With no nickname the mobile takes its place, and the SVIP label is shown where customer
        // 5 showed the VIP level.
        assertEquals("139(fan)\nSVIP\n踢出\n", texts(card.getWindow().getDecorView()));
        assertEquals(R.drawable.ic_woman, icon(card));
    }

    @Test
    public void aViewerWithoutSexStillShowsTheCard() throws Exception {
        // Customer 8 has no sex, level or figures, yet the card still shows the name and the kick
        // button.
        assertEquals("Cal\n踢出\n", texts(card(8).getWindow().getDecorView()));
    }

    @Test
    public void commonTitleDialogClosesOnConfirm() throws Exception {
        CommonTitleDialog dialog = new CommonTitleDialog(launch(Activity.class, null));
        dialog.show();
        press("确定");
        assertFalse(dialog.isShowing());
    }
}
