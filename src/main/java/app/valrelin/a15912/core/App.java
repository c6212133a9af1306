/*
 * Application subclass that records itself in a static field in onCreate, so getInstance and
 * getAppContext return null until then. It also holds app-wide state that screens share: the
 * invitation contact map and the launcher-running flag.
 */
package app.valrelin.a15912.core;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;

import app.valrelin.a15912.model.javabean.customer.CustomerBean;

/**
 * The application: holds the application context for code that has none at hand.
 */
public class App extends Application {
    private static App instance;
    private boolean mainActivityRunning;
    /**
     * Every caller gets this same map, so screens share and change one set of entries. A duplicate
     * key replaces the earlier contact.
     */
    private final HashMap<String, CustomerBean> selectedCustomers = new HashMap<String, CustomerBean>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    /**
     * The phone contacts picked for invitations, by phone number; kept until they are sent or
     * removed; each invitation screen starts with none.
     */
    public HashMap<String, CustomerBean> getSelectedCustomerMap() {
        return selectedCustomers;
    }

    /** Whether the launcher screen is open; the launcher sets it. */
    public boolean isMainActivityRunning() {
        return mainActivityRunning;
    }

    public void setMainActivityRunning(boolean running) {
        mainActivityRunning = running;
    }
}
