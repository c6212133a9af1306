// Stand-in for the share SDK's target platforms.
package moncity.umengcenter.share;

/** Where a share goes: a social app, the clipboard, or a poster made by the app. */
public enum Platform {
    WECHAT("微信"), WECHAT_MOMENTS("朋友圈"), QQ("QQ"), QZONE("QQ空间"), COPY_LINK("复制链接"), POSTER("生成海报");

    private final String label;

    Platform(String label) {
        this.label = label;
    }

    /** The platform's name as the panel shows it. */
    public String getLabel() {
        return label;
    }
}
