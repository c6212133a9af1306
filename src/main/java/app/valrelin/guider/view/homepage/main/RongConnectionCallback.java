/*
 * Writes a debug line once the chat connection succeeds; it is created for, and holds, a
 * RongTokenCallback.
 */
package app.valrelin.guider.view.homepage.main;

import app.valrelin.a15912.sdk.rongyun.RongChatManager;

import com.u1city.module.common.LogUtil;

/**
 * Notes the end of the chat sign-in.
 */
class RongConnectionCallback implements RongChatManager.ConnectCallback {
    final RongTokenCallback owner;

    RongConnectionCallback(RongTokenCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConnected(String token) {
        LogUtil.debug("chat signed in");
    }
}
