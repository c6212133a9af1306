// Stand-in for the app's wrapper of the customer-service SDK, which can't be had: nothing is set up.
package app.valrelin.a15912.sdk.service;

import android.content.Context;

/**
 * Customer-service sign-in of the signed-in guider.
 */
public class ServiceManager {
    /**
     * One instance, created eagerly when the class loads, serves every caller.
     */
    private static final ServiceManager INSTANCE = new ServiceManager();

    /**
     * Returns that same instance on every call.
     */
    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    /** Sets the service up for the account; the stand-in has no service to set up. */
    public void init(Context context, String domain, String appId, String appKey) {
    }
}
