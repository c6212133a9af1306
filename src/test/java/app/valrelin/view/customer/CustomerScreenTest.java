/*
 * Shared base for the customer screen tests. `DATA` holds one guider, a chat token, customer 5
 * with two tags, and the shop's tags. `open` reaches the info screen the way the app does: it
 * serves the data when no server is running yet, then launches the intent the navigator started.
 * `follow` clicks through to the next screen. `customer` and `tagIds` read back what saves wrote
 * to the served data.
 */
package app.valrelin.view.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import app.valrelin.a15912.ScreenTest;
import app.valrelin.a15912.util.CustomerDetailNavigator;

/** The customer screens as the app reaches them, on one customer's data. */
abstract class CustomerScreenTest extends ScreenTest {
    /**
     * Customer 5 holds tags 1 and 3. Tags of type 1 are shop-wide, and the type-2 tags belong to
     * guiders 7 and 8, so only tag 2 is left to offer guider 7. `ChatSignInTest` strips the
     * token's domain.
     */
    static final String DATA = "{guiders:[{guiderId:7,storeId:'1'}],rongTokens:[{guiderId:'7',token:'t7',domain:'d',appId:'a',appKey:'k'}],"
            + "customers:[{customerId:'5',customerName:'Amy',nickName:'Ame',mobile:'13800000000',sex:'女',city:'Xiamen',remark:'likes red',tagList:[{tagId:'1',tagName:'VIP'},{tagId:'3',tagName:'Mine'}]}],"
            + "tags:[{shopTagId:'1',tagName:'VIP',tagType:'1'},{shopTagId:'2',tagName:'New',tagType:'1'},"
            + "{shopTagId:'3',tagName:'Mine',tagType:'2',guiderId:'7'},{shopTagId:'4',tagName:'Theirs',tagType:'2',guiderId:'8'}]}";

    /** The customer info screen of customer 5, opened through the navigator. */
    CustomerInfoNewActivity open() throws Exception {
        // A test that served its own data beforehand keeps it, because the data is only served
        // when no server exists.
        if (server == null) {
            serve(DATA);
        }
        // The navigator is called with the application context, and the intent it started is the
        // one launched.
        CustomerDetailNavigator.startCustomerDetail(RuntimeEnvironment.getApplication(), 5, "Amy");
        return launch(CustomerInfoNewActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Clicks a view and opens the screen it starts, which must be of the given type. */
    <T extends Activity> T follow(Activity from, int viewId, Class<T> type) {
        click(from.findViewById(viewId));
        Intent next = shadowOf(from).getNextStartedActivity();
        // The started intent must target the expected class; if nothing was started the next line
        // throws instead.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    String customer(String field) {
        // Reads the first served customer, the record that the screens' saves update.
        return server.data.getJSONArray("customers").getJSONObject(0).getString(field);
    }

    /** The customer's tag ids, joined by commas. */
    String tagIds() {
        StringBuilder ids = new StringBuilder();
        for (Object tag : server.data.getJSONArray("customers").getJSONObject(0).getJSONArray("tagList")) {
            // A comma goes only between ids, so a customer with no tags gives an empty string.
            ids.append(ids.length() == 0 ? "" : ",").append(((com.alibaba.fastjson.JSONObject) tag).getString("tagId"));
        }
        return ids.toString();
    }

    static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
