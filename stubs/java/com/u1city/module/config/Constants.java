// Stand-in for the maker framework's constants.
package com.u1city.module.config;

public final class Constants {
    /** Tag of the app's log lines. */
    public static final String LOG_TAG = "GuideApp";

    private Constants() {
    }
}
