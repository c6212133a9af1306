/*
 * Carries the profile fields the detail form reads and writes, each a String with a getter and
 * setter and no checks or parsing. Nothing is derived, so the form alone decides what a valid
 * birthday, sex or phone value looks like, and any field never set is null.
 */
package app.valrelin.a15912.model.javabean.customer;

/**
 * A customer's profile as the detail form edits it.
 */
public class CustomerInfoDetailBean {
    private String fullName;
    private String nickName;
    private String sex;
    /**
     * Province, city and district are three separate strings and no link between them is checked,
     * so setting a city neither clears nor changes the district.
     */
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

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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
}
