// Stand-in for the share SDK's target platforms.
package moncity.umengcenter.share;

/** Where a share goes: a social app, the clipboard, or a poster made by the app. */
public enum Platform {
    WECHAT, WECHAT_MOMENTS, QQ, QZONE, COPY_LINK, POSTER
}
