package app.valrelin.a15912.core;

import android.app.Application;
import android.content.Context;

/**
 * The application: holds the application context for code that has none at hand.
 */
public class App extends Application {
    private static App instance;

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
}
