// Stand-in for the share SDK's sharer: copies links and asks for posters for real; social apps are outside the program, so a share to one is reported done.
package moncity.umengcenter.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Shares content to one platform and reports the result. */
public class ShareManager {
    private static final ShareManager INSTANCE = new ShareManager();

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    /**
     * COPY_LINK puts the link on the clipboard (result 3); POSTER reports 8 so the caller makes the
     * poster; any social app reports 0. The listener may be null.
     */
    public void share(Context context, Platform platform, ShareContent content, ShareResultListener listener) {
        int result = 0;
        if (platform == Platform.COPY_LINK) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("link", content.getLinkUrl()));
            result = 3;
        } else if (platform == Platform.POSTER) {
            result = 8;
        }
        if (listener != null) {
            listener.onResult(result, platform);
        }
    }
}
