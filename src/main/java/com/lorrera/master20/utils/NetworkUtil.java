/*
 * Reports whether the device has a connected network and whether that network is Wi-Fi. Both read
 * the ConnectivityManager's active network, which is null when there is none. checkNetworkAndToast
 * builds on isNetworkAvailable to warn the user and tell the caller to stop.
 */
package com.lorrera.master20.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * The device's connection state.
 */
public class NetworkUtil {
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * True, after a toast, when there is no connection; the caller then sends nothing.
     */
    public static boolean checkNetworkAndToast(Context context) {
        // The result is the inverse of isNetworkAvailable: false means the caller may go on.
        if (isNetworkAvailable(context)) {
            return false;
        }
        Toast.makeText(context, "网络不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
        return true;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }
}
