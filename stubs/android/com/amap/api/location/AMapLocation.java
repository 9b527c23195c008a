package com.amap.api.location;

/**
 * Stand-in for AMap's location client (not served by any registry): one fix, or an error code.
 */
public class AMapLocation {
    private final int errorCode;
    private final double latitude;
    private final double longitude;
    private final String adCode;
    private final String province;
    private final String city;
    private final String district;
    private final String address;

    /**
     * AMap's own class extends Android's Location and is filled through setters, while this stub
     * is a plain object; this public constructor takes the fix directly and sets the error code to
     * 0.
     */
    public AMapLocation(double latitude, double longitude, String adCode, String province, String city,
                        String district, String address) {
        this.errorCode = 0;
        this.latitude = latitude;
        this.longitude = longitude;
        this.adCode = adCode;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
    }

    AMapLocation(int errorCode) {
        this.errorCode = errorCode;
        this.latitude = 0;
        this.longitude = 0;
        this.adCode = null;
        this.province = null;
        this.city = null;
        this.district = null;
        this.address = null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
