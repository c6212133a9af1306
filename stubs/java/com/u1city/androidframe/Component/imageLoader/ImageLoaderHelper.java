// Stand-in for the maker framework's image loader: shows local image files and otherwise the placeholder (no network fetching).
package com.u1city.androidframe.Component.imageLoader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * A URL naming a local file ("/..." or "file://...") is decoded and shown; for any other URL the
 * placeholder (if given) is shown.
 */
public class ImageLoaderHelper {
    private static final ImageLoaderHelper INSTANCE = new ImageLoaderHelper();

    public static ImageLoaderHelper getInstance() {
        return INSTANCE;
    }

    public void displayImage(String url, ImageView imageView) {
        displayImage(url, 0, imageView);
    }

    public void displayImage(String url, int placeholder, ImageView imageView) {
        if (placeholder != 0) {
            imageView.setImageResource(placeholder);
        }
        Bitmap bitmap = decodeLocal(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public void displayRoundImage(String url, ImageView imageView) {
        displayImage(url, 0, imageView);
    }

    /** As displayImage, on a background of the colour resource. */
    public void displayImageWithColor(String url, int placeholder, int colorRes, ImageView imageView) {
        imageView.setBackgroundColor(imageView.getResources().getColor(colorRes));
        displayImage(url, placeholder, imageView);
    }

    private static Bitmap decodeLocal(String url) {
        if (url == null) {
            return null;
        }
        if (url.startsWith("file://")) {
            url = url.substring("file://".length());
        }
        return url.startsWith("/") ? BitmapFactory.decodeFile(url) : null;
    }
}
