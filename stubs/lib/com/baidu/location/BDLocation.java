// Stand-in for Baidu location (com.baidu.lbsyun, not served by the Maven registry): one fix.
package com.baidu.location;

/** Without a position the coordinates are 4.9E-324 (Double.MIN_VALUE), as the device reports when it has no fix. */
public class BDLocation {
    private final double latitude, longitude;

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
