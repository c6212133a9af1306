/*
 * Launches the home screen on the shared customer data and checks `AccountUtils.isChatDisabled()`
 * after it. With the full chat token chat ends up enabled. With the token's domain removed it
 * stays disabled.
 */
package app.valrelin.view.customer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.valrelin.a15912.util.AccountUtils;
import app.valrelin.guider.view.homepage.main.DgMainActivity;

/** The launcher signs the guider in to chat and customer service. */
@RunWith(RobolectricTestRunner.class)
public class ChatSignInTest extends CustomerScreenTest {

    @Test
    public void launcherEnablesCustomerService() throws Exception {
        serve(DATA);
        launch(DgMainActivity.class, null);
        assertEquals(false, AccountUtils.isChatDisabled());
    }

    @Test
    public void serviceStaysOffWithoutAccount() throws Exception {
        // Only the domain field of the token record is dropped.
        serve(DATA.replace("domain:'d',", ""));
        launch(DgMainActivity.class, null);
        assertEquals(true, AccountUtils.isChatDisabled());
    }
}
