/*
 * Three share-data strings read through public fields or getters, with no setters or logic; any
 * field the answer leaves out stays null.
 */
package app.valrelin.a15912.model.javabean.store;

/**
 * The guider's share data of one item: its mini-program code picture, user name and QR code.
 */
public class GuiderItemBean {
    public String shareCodeUrl;
    public String wxMiniProgramUserName;
    public String wxMiniProgramQrCode;

    public String getShareCodeUrl() {
        return shareCodeUrl;
    }

    public String getWxMiniProgramUserName() {
        return wxMiniProgramUserName;
    }

    public String getWxMiniProgramQrCode() {
        return wxMiniProgramQrCode;
    }
}
