/*
 * Wraps one ProgressDialog that the constructor makes impossible to cancel. show and dismiss each
 * check isShowing first, so both can be called again and again.
 */
package com.lorrera.master20.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A spinner dialog that the back key and outside taps do not close.
 */
public class ProgressUtil {
    private final ProgressDialog dialog;

    public ProgressUtil(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void show() {
        show("加载中...");
    }

    public void show(String message) {
        dialog.setMessage(message);
        // A second show only changes the message.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
