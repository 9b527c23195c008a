/*
 * Wraps an AMapLocationClient in a service that can be both started and bound. onCreate builds the
 * client and attaches the listener. onStartCommand and the binder's locate() each start a location
 * request, and onDestroy stops it. Every result reaches the listener, which broadcasts only a
 * successful fix. It then passes the error code, zero or not, to LocationHelper's callback in the
 * same process, which decides whether to retry.
 */
package com.lorrera.master20.amap;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.lorrera.master20.LocationHelperServiceAidl;
import com.lorrera.master20.LocationServiceAidl;
import com.lorrera.master20.utils.LogUtil;

/**
 * Locates the device in the background. Each fix is broadcast as "location_in_background" with
 * the extras MainActivity reads (result, adCode, lng, lat, city, area, Pro, address), and its
 * status (0 for a fix, else the error code) goes to LocationHelper. Bound clients can ask for a
 * new fix through locate().
 */
public class LocationService extends Service {
    private AMapLocationClient locationClient;

    private final LocationServiceAidl.Stub binder = new LocationServiceAidl.Stub() {
        @Override
        public void locate() {
            // locationClient is assigned in onCreate, which the system runs before any client can
            // bind, so it is set by the time locate() arrives.
            locationClient.startLocation();
        }
    };

    private final AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Only error code 0 produces a broadcast; a failure reaches only the helper call
            // below.
            if (location.getErrorCode() == 0) {
                Intent intent = new Intent("location_in_background");
                intent.putExtra("result", location.getAddress());
                intent.putExtra("adCode", location.getAdCode());
                intent.putExtra("lng", location.getLongitude());
                intent.putExtra("lat", location.getLatitude());
                intent.putExtra("city", location.getCity());
                intent.putExtra("area", location.getDistrict());
                intent.putExtra("Pro", location.getProvince());
                // result and address carry the same value, both from getAddress().
                intent.putExtra("address", location.getAddress());
                sendBroadcast(intent);
            }
            LocationHelperServiceAidl helper = LocationHelper.getInstance().getCallback();
            try {
                helper.updateLocation(location.getErrorCode());
            } catch (RemoteException e) {
                LogUtil.log("LocationService", "updateLocation: " + e);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(locationListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        locationClient.startLocation();
        // START_STICKY asks the system to recreate the service if it is killed. That runs onCreate
        // and onStartCommand again, so locating starts again without a client asking.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        locationClient.stopLocation();
        super.onDestroy();
    }
}
