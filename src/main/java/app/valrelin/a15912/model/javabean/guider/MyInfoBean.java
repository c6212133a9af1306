/*
 * Holds profile fields in two styles. The fields name, signature, guiderBack and ldyHtml5Url are
 * public with getters only, so they are written by assigning the fields; the rest are private with
 * getters and setters. Every value is a String, and nothing is checked or derived.
 */
package app.valrelin.a15912.model.javabean.guider;

/**
 * A person's profile as it is sent to be saved; for the guider's station also its name, signature,
 * background picture and activity page.
 */
public class MyInfoBean {
    public String name;
    public String signature;
    public String guiderBack;
    /**
     * Stored as given; nothing here checks that it is a well-formed URL.
     */
    public String ldyHtml5Url;
    /**
     * Unlike the public fields above, it can only be changed through setUserid.
     */
    private String userid;
    private String sex;
    private String province;
    private String city;
    private String district;
    private String mobilePhone;
    private String address;
    /**
     * Kept as text in whatever format it was set in; no date parsing happens here.
     */
    private String birthday;
    private String remark;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    public String getGuiderBack() {
        return guiderBack;
    }

    public String getLdyHtml5Url() {
        return ldyHtml5Url;
    }
}
