package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location client (not served by any registry). The position source is a
 * device, so this is a plain stand-in: each startLocation hands the listener the fix that the run
 * has set, through setFix or the system property "master20.location" as
 * "lat,lng,adCode,province,city,district,address"; with neither it reports error 12 (no fix).
 */
public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "master20.location";

    private static AMapLocation fix;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public static synchronized void setFix(AMapLocation location) {
        fix = location;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        final AMapLocation location = currentFix();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    private static synchronized AMapLocation currentFix() {
        if (fix != null) {
            return fix;
        }
        String property = System.getProperty(LOCATION_PROPERTY);
        if (property == null || property.isEmpty()) {
            return new AMapLocation(12);
        }
        String[] parts = property.split(",", 7);
        return new AMapLocation(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), parts[2], parts[3],
                parts[4], parts[5], parts[6]);
    }
}
