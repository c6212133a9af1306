/*
 * Static helpers, each of which builds one Intent and starts it. App screens get explicit intents;
 * site pages get ACTION_VIEW intents whose link is AppConfig.getBaseUrl() followed by a path and
 * query. Query values are joined in as given, without URL encoding.
 */
package app.valrelin.a15912.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.customerGroup.CustomerGroupBean;
import app.valrelin.a15912.view.customerGroup.CustomerGroupDetailActivity;
import app.valrelin.a15912.view.customerGroup.SendToAllActivity;
import app.valrelin.guider.view.homepage.main.DgMainActivity;
import app.valrelin.view.customer.CustomerInfoNewActivity;

/**
 * Opens the screens and pages that several parts of the app lead to.
 */
public class CustomerDetailNavigator {

    private CustomerDetailNavigator() {
    }

    /** Opens the customer info screen of one customer. */
    public static void startCustomerDetail(Context context, int customerId, String customerName) {
        Intent intent = new Intent(context, CustomerInfoNewActivity.class);
        // The id travels as a String extra, so 42 becomes "42"; reading this extra as an int would
        // not find it.
        intent.putExtra("customerId", String.valueOf(customerId));
        intent.putExtra("customerName", customerName);
        // Android refuses to start an activity from a non-Activity context, such as the
        // application, unless FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the item's page on the shop's site; anim asks for a transition, which is not played. */
    public static void openItemDetail(Context context, String itemId, boolean anim) {
        // Builds the same kind of link openPage builds, so itemId "12" gives the base URL plus
        // "/businessItemDetail?businessItemId=12".
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getBaseUrl() + "/businessItemDetail?businessItemId=" + itemId)));
    }

    /** Opens the item's page on the shop's site; anim asks for a transition, which is not played. */
    public static void openItemDetail(Context context, String itemId, boolean anim, int isFcySaleItem) {
        // isFcySaleItem is added as a number, so itemId "12" and 1 give
        // "/businessItemDetail?businessItemId=12&isFcySaleItem=1".
        openPage(context, "/businessItemDetail?businessItemId=" + itemId + "&isFcySaleItem=" + isFcySaleItem);
    }

    /** Opens the guide page (the guider's school) on the shop's site. */
    public static void openGuidePage(Context context, boolean anim) {
        openPage(context, "/guide");
    }

    private static void openPage(Context context, String path) {
        // The page opens in whatever app handles the URL; every helper here that views a site page
        // comes through this method except the first openItemDetail.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getBaseUrl() + path)));
    }

    /** Opens the live show's page on the shop's site; living goes back into a live still running. */
    public static void openLiveShow(Context context, String liveId, boolean living) {
        // living is added as the text true or false, so liveId "7" with a show still running gives
        // "/liveShow?liveId=7&living=true".
        openPage(context, "/liveShow?liveId=" + liveId + "&living=" + living);
    }

    /** Opens a customer group; type is the group's type, or how it was reached. */
    public static void openGroupDetail(Context context, CustomerGroupBean group, int type) {
        // group must not be null, since its id and name are both read; no NEW_TASK flag is added,
        // so the context needs to be an Activity.
        context.startActivity(new Intent(context, CustomerGroupDetailActivity.class)
                .putExtra("groupId", group.getGroupId()).putExtra("groupName", group.getGroupName()).putExtra("type", type));
    }

    /**
     * Does exactly what openGroupDetail does, under another name.
     */
    public static void navigate(Context context, CustomerGroupBean group, int type) {
        openGroupDetail(context, group, type);
    }

    /** Opens the message to every customer with the tags (or the ids), count of them. */
    public static void openSendToAll(Context context, String tagIds, String customerIds, int count, String groupId) {
        // count goes as an int extra; the ids and groupId go as the strings given, null included,
        // and as in openGroupDetail no NEW_TASK flag is added.
        context.startActivity(new Intent(context, SendToAllActivity.class).putExtra("tagIds", tagIds)
                .putExtra("customerIds", customerIds).putExtra("count", count).putExtra("groupId", groupId));
    }

    /** Opens the home screen over the activity; finish also closes the activity. */
    public static void start(Activity activity, boolean finish) {
        // The home screen is started before the current activity finishes, so the stack is never
        // left without a screen.
        activity.startActivity(new Intent(activity, DgMainActivity.class));
        if (finish) {
            activity.finish();
        }
    }

    /** Opens the shop site's page on how inviting guiders works. */
    public static void startInviteGuiderTip(Activity activity) {
        openPage(activity, "/inviteGuiderTip");
    }

    /** Opens the shop site's record of the guiders the signed-in guider has invited. */
    public static void startInviteGuiderRecord(Activity activity) {
        // The guider id is read from AppConfig when the call is made.
        openPage(activity, "/inviteGuiderRecord?guiderId=" + AppConfig.GuiderInfo.getGuiderId());
    }
}
