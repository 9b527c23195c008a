package com.lorrera.master20.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts, and one spinner dialog at a time for screens that do not keep their own.
 */
public class DialogUtils {
    private static ProgressUtil progress;

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showProgress(Context context, String message) {
        dismissProgress();
        progress = new ProgressUtil(context);
        progress.show(message);
    }

    public static void dismissProgress() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }
}
