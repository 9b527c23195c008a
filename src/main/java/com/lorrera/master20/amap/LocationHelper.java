/*
 * A single process-wide helper binds to LocationService in init and keeps its remote interface
 * while connected. LocationService calls the callback stub directly through getCallback after
 * every result. A status of 0 clears the failure count, and any other status asks the service to
 * locate again. Nothing is retried until onServiceConnected has run, because locationService stays
 * null before then.
 */
package com.lorrera.master20.amap;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.lorrera.master20.LocationHelperServiceAidl;
import com.lorrera.master20.LocationServiceAidl;
import com.lorrera.master20.utils.LogUtil;

/**
 * Keeps the app bound to LocationService and hears the status of each fix through
 * updateLocation: after a failed fix (status not 0) it asks the service to locate again, at most
 * MAX_RETRIES times in a row.
 */
public class LocationHelper {
    static final int MAX_RETRIES = 3;

    private static final LocationHelper instance = new LocationHelper();

    private LocationServiceAidl locationService;
    private int failures;

    private final LocationHelperServiceAidl.Stub callback = new LocationHelperServiceAidl.Stub() {
        @Override
        public void updateLocation(int status) throws RemoteException {
            if (status == 0) {
                failures = 0;
            } else if (locationService != null && failures++ < MAX_RETRIES) {
                locationService.locate();
            }
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            locationService = LocationServiceAidl.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            locationService = null;
        }
    };

    public static LocationHelper getInstance() {
        return instance;
    }

    public void init(Context context) {
        boolean bound = context.bindService(new Intent(context, LocationService.class), connection, Context.BIND_AUTO_CREATE);
        LogUtil.log("LocationHelper", "bound: " + bound);
    }

    LocationHelperServiceAidl getCallback() {
        return callback;
    }
}
