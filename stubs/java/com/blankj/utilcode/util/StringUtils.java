// Stand-in for AndroidUtilCode's string helper.
package com.blankj.utilcode.util;

public class StringUtils {
    /** True for null or no characters. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
