/*
 * Keeps selection state in four static lists shared by every caller; they last as long as the
 * process and hold only what callers put in them. loadBitmap reads a file into a scaled-down
 * bitmap.
 */
package app.valrelin.a15912.presenter.picture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures chosen for a dynamic: their paths, the bitmaps loaded from them and bitmaps added
 * without a path.
 */
public class PicSelectionCache {
    public static List<Bitmap> selectedBitmaps = new ArrayList<Bitmap>();
    public static List<Bitmap> pendingBitmaps = new ArrayList<Bitmap>();
    public static List<Bitmap> bitmapList = new ArrayList<Bitmap>();
    public static List<String> selectedPaths = new ArrayList<String>();

    private PicSelectionCache() {
    }

    /** The picture at the path, scaled down to at most about 1000 pixels a side. */
    public static Bitmap loadBitmap(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass decodes only the size, into outWidth and outHeight, and allocates no
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side divided by it is at most 1000: a
        // 4000-pixel side goes 1, 2, 4 and stops at 4, because 4000/4 is 1000.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1000) {
            options.inSampleSize = Math.max(2, options.inSampleSize * 2);
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // decodeFile returns null for an unreadable file or a file that is not an image, and that
        // turns into an IOException rather than a null result.
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        return bitmap;
    }
}
