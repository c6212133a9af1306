/*
 * Plain bean of two texts and a distance, each with a getter and setter. The distance is a double
 * that defaults to 0, so an unset distance reads as 0 km.
 */
package app.valrelin.a15912.model.javabean.coupon;

/**
 * A store where a coupon can be used, with its distance from the guider in km.
 */
public class SubbranchInfoBean {
    private String storeName;
    private String address;
    private double distance;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
