// Stand-in for the maker framework's repeated-tap guard.
package com.u1city.androidframe.common.click;

import android.os.SystemClock;

/**
 * Tells a tap that follows the previous one too quickly.
 */
public class FastClickChecker {
    private static final long MIN_INTERVAL_MS = 500;
    private long lastClick = -MIN_INTERVAL_MS;

    /** True when the last tap was less than half a second ago; else records this tap. */
    public boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL_MS) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
