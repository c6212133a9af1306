/*
 * One static call: pass a panel, or null, and it shows that panel with the given platforms,
 * content and listener; a null panel is replaced by a new SharePanel built on the given context.
 */
package app.valrelin.a15912.share;

import android.content.Context;

import moncity.umengcenter.share.Platform;
import moncity.umengcenter.share.ShareContent;
import moncity.umengcenter.share.ShareResultListener;
import moncity.umengcenter.share.view.SharePanel;

/**
 * Opens the share panel for some content: the given panel (a poster option is one), or a plain
 * one when null. The listener may be null.
 */
public class ShareManager {

    private ShareManager() {
    }

    public static void share(Context context, ShareContent content, Platform[] platforms, SharePanel panel,
                             ShareResultListener listener) {
        if (panel == null) {
            // The new panel is built only when none was passed.
            panel = new SharePanel(context);
        }
        panel.show(platforms, content, listener);
    }
}
