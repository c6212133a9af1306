// Stand-in for the maker framework's mobile-number check.
package com.u1city.androidframe.common.text;

public final class MobileUtils {

    private MobileUtils() {
    }

    /** True for an 11-digit mainland mobile number (1, then 3-9, then 9 digits); spaces are ignored. */
    public static boolean isMobileNumber(String number) {
        return number != null && number.replace(" ", "").matches("1[3-9]\\d{9}");
    }
}
