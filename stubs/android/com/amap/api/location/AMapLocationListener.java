package com.amap.api.location;

/**
 * Stand-in for AMap's location client (not served by any registry): receives each fix.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
