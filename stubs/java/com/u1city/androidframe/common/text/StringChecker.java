// Stand-in for the maker framework's text pattern check.
package com.u1city.androidframe.common.text;

public final class StringChecker {

    private StringChecker() {
    }

    /** True when the text is only Latin letters and digits (a phone number, a Latin name). */
    public static boolean matches(String text) {
        return text != null && text.matches("[A-Za-z0-9]+");
    }
}
