// Stand-in for the maker framework's image URL sizing helper.
package com.u1city.androidframe.common.image;

import android.content.Context;

public final class ImageUrlUtil {

    private ImageUrlUtil() {
    }

    /**
     * The URL of the picture for a view of the given width. There is no resizing image service
     * here, so the original picture serves every width.
     */
    public static String getSizedUrl(Context context, String url, int px) {
        return url;
    }
}
