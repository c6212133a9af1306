/*
 * Reuses mobile and isRegister from MobileIsRegisterBean and adds only sendTime, so it can be
 * passed wherever a MobileIsRegisterBean is expected.
 */
package app.valrelin.a15912.model.javabean.customerDevelop;

/**
 * One invited mobile: whether it has registered since, and when it was last sent an invitation.
 */
public class SendSMSRecordBean extends MobileIsRegisterBean {
    private String sendTime;

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
