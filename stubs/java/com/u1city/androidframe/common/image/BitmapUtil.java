// Stand-in for the maker framework's bitmap helper: compresses a picture for upload.
package com.u1city.androidframe.common.image;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public final class BitmapUtil {

    private BitmapUtil() {
    }

    /** The bitmap as a JPEG of the given quality (0-100), Base64-encoded for a form field. */
    public static String compress(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
