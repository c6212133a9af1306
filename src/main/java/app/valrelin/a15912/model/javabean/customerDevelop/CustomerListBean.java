/*
 * Holds one row's remark, nickname, time and logo as Strings with getters and setters and no
 * logic; unset fields are null.
 */
package app.valrelin.a15912.model.javabean.customerDevelop;

/**
 * A customer row of the mini-program and public-account lists.
 */
public class CustomerListBean {
    private String remark;
    private String nickName;
    /**
     * The time is plain text and is never parsed, so comparing two values compares their text.
     */
    private String time;
    private String logo;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
