package com.lljjcoder.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the toast helper of lljjcoder's city picker (not served by any registry).
 */
public class ToastUtils {
    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
