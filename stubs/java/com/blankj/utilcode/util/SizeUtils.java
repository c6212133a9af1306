// Stand-in for AndroidUtilCode's size helper.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public class SizeUtils {
    /** Device-independent pixels to pixels, rounded. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
