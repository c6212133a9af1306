// Stand-in for the share SDK's WeChat mini-program data.
package moncity.umengcenter.share.bean;

/** The mini program a share opens: its code picture, user name and QR code. */
public class MiniProgramInfo {
    private String shareCodeUrl;
    private String userName;
    private String qrCode;

    public String getShareCodeUrl() {
        return shareCodeUrl;
    }

    public void setShareCodeUrl(String shareCodeUrl) {
        this.shareCodeUrl = shareCodeUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
