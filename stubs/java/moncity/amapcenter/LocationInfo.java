// Stand-in for the location SDK's fix.
package moncity.amapcenter;

/** One position, in degrees. */
public class LocationInfo {
    private final double longitude;
    private final double latitude;

    public LocationInfo(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
