// Stand-in for the maker framework's resource helper: app resources without a context at hand.
package com.u1city.androidframe.utils;

import android.app.ActivityThread;
import android.support.v4.content.ContextCompat;

public final class ResourceUtils {

    private ResourceUtils() {
    }

    /** The colour value of the app's colour resource. */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(ActivityThread.currentApplication(), colorRes);
    }
}
