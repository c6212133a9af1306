package app.valrelin.a15912.sdk.rongyun;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.valrelin.a15912.model.javabean.RongTokenBean;

/**
 * The app's entry to the IM service, whose SDK can't be had here: a private chat is asked for as
 * the conversation link the IM app handles.
 */
public class RongChatManager {
    private static final RongChatManager INSTANCE = new RongChatManager();

    /** Hears the end of a sign-in. */
    public interface ConnectCallback {
        void onConnected(String token);
    }

    public static RongChatManager getInstance() {
        return INSTANCE;
    }

    public void startPrivateChat(Context context, String targetId) {
        Uri uri = Uri.parse("rong://" + context.getPackageName() + "/conversation/private?targetId=" + targetId);
        // Nothing here catches ActivityNotFoundException, so when no app handles the link the call
        // throws.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /** Signs in with the bean's token and tells the callback; no IM server is reached. */
    public void connect(RongTokenBean bean, ConnectCallback callback) {
        // Calls back at once, on the caller's thread; bean must not be null.
        callback.onConnected(bean.getToken());
    }
}
