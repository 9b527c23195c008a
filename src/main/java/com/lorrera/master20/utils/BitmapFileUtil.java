package com.lorrera.master20.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures saved on the device's storage.
 */
public class BitmapFileUtil {
    public static boolean hasSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * External storage when mounted, else the data folder.
     */
    public static String getRootPath() {
        File root = hasSdCard() ? Environment.getExternalStorageDirectory() : Environment.getDataDirectory();
        return root.getAbsolutePath();
    }

    /**
     * Writes the bitmap as JPEG to dir + name + ".jpg", making dir if needed, and returns the
     * file's path, or null when it cannot be written.
     */
    public static String saveBitmap(Bitmap bitmap, String dir, String name) {
        File folder = new File(dir);
        folder.mkdirs();
        File file = new File(folder, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.log("BitmapFileUtil", "saveBitmap: " + e);
            return null;
        }
    }
}
