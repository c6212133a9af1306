/*
 * Checks the invite-a-guider screen, reached the way a user reaches it. open serves guider 1 with
 * a store that shows the invite entry and an invite page whose extra fields come from the page
 * fragment, clicks that entry in the home menu grid, and launches the intent the home started. The
 * tests cover the texts shown, copying the recruit link from the share panel, the toolbar's tip,
 * record and back actions, the layout without awards or a subtitle, and a guider who has no invite
 * page. The h1000dp qualifier runs the screens on a 1000dp-tall display.
 */
package app.valrelin.a15912.view.distribution.inviteguider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.guider.view.homepage.main.DgMainActivity;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class InviteGuiderActivityTest extends ScreenTest {
    /**
     * One award entry; showsTheInvitePage puts four copies into awardList and expects four
     * carousel children.
     */
    private static final String AWARD = "{title:'Ann won',picUrl:'a.png'}";

    /** Opens the invite screen from the home's function grid. */
    private InviteGuiderActivity open(String page) throws Exception {
        // page is spliced into the inviteGuiders object just before its closing brace, so it must
        // be empty or start with a comma.
        serve("{guiders:[{guiderId:1,storeId:'s',businessId:'b'},{guiderId:2}],stores:[{storeId:'s',isShowInviteGuider:1}],"
                + "inviteGuiders:[{guiderId:1,guiderAlias:'Clerk',title:'Earn',subTitle:'Get 50 yuan',rewardAmount:'50',"
                + "inviteTitle:'For life',percent:'5%'" + page + "}]}");
        Activity home = launch(DgMainActivity.class, null);
        ArrayList<View> found = new ArrayList<View>();
        // findViewsWithText collects views whose text matches the menu label, and the click goes
        // to the label's parent, the grid item.
        home.findViewById(R.id.rcv_menu).findViewsWithText(found, "邀请导购", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        return launch(InviteGuiderActivity.class, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void showsTheInvitePage() throws Exception {
        InviteGuiderActivity a = open(",inviteSubTitle:'Earn 5% of sales',awardList:[" + AWARD + "," + AWARD + "," + AWARD + "," + AWARD + "]");
        // The texts under the toolbar's parent, in order and each ending in a newline; 'Clerk'
        // from guiderAlias appears both in the title and in the spaced line.
        assertEquals("邀请Clerk\nAnn won\n 成为Clerk \nEarn\nGet 50 yuan\nFor life\nEarn 5% of sales\n邀请\n",
                texts((View) a.mToolbar.getParent()));
        assertEquals(4, a.mRollingCarouselView.getChildCount());
    }

    @Test
    public void sharesTheRecruitLink() throws Exception {
        InviteGuiderActivity a = open("");
        click(a.mTvInviteGuider);
        // Item 4 of the share panel is the entry that copies the link, as the toast and clipboard
        // checks that follow show.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link joins the base URL with guider 1's businessId 'b' as tmallShopId and its
        // storeId 's'.
        assertEquals(AppConfig.getBaseUrl() + "/shoppingGuideRecruit?tmallShopId=b&storeId=s",
                clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void toolbarOpensTipAndRecordAndGoesBack() throws Exception {
        InviteGuiderActivity a = open("");
        click(a.mIvTip);
        assertEquals(AppConfig.getBaseUrl() + "/inviteGuiderTip", shadowOf(a).getNextStartedActivity().getDataString());
        click(a.mIvDetail);
        assertEquals(AppConfig.getBaseUrl() + "/inviteGuiderRecord?guiderId=1", shadowOf(a).getNextStartedActivity().getDataString());
        // The toolbar's back button has no field of its own, so it is found by scanning the
        // toolbar's children for an ImageButton.
        for (int i = 0; i < a.mToolbar.getChildCount(); i++) {
            if (a.mToolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                a.mToolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutAwardsOrInviteSubtitleShowsNoCarouselOrCard() throws Exception {
        InviteGuiderActivity a = open("");
        // With an empty page fragment there is no awardList, so the carousel has no children.
        assertEquals(0, a.mRollingCarouselView.getChildCount());
        assertEquals(View.GONE, a.mClLifeProfit.getVisibility());
        // Only the title 'Earn' is left in the title view.
        assertEquals("Earn\n", texts(a.mTvTitle));
    }

    @Test
    public void guiderWithoutInvitePageIsTold() throws Exception {
        // Guider 2 is served, but the only invite page belongs to guider 1, so launching with an
        // empty intent ends in the toast.
        serve("{guiders:[{guiderId:2}],inviteGuiders:[{guiderId:1}]}");
        launch(InviteGuiderActivity.class, new Intent());
        assertEquals("该导购暂无邀请页", ShadowToast.getTextOfLatestToast());
    }
}
