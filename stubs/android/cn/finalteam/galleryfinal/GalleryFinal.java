package cn.finalteam.galleryfinal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Stand-in for GalleryFinal (not served by any registry). The gallery hands back the newest
 * picture in the device's Pictures folder; the camera is a device, so its stand-in "takes" a plain
 * grey picture into the camera folder. Results arrive on the main thread, as from the picker's
 * screen. Written from this app's calls.
 */
public class GalleryFinal {
    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    private static CoreConfig coreConfig;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    /**
     * This stub shows no screen and answers at once with the newest file. GalleryFinal instead
     * opens its own picker activity and answers only after the user chooses a picture.
     */
    public static void openGallerySingle(final int requestCode, final OnHanlderResultCallback callback) {
        File newest = null;
        File[] pictures = picturesFolder().listFiles();
        if (pictures != null) {
            for (File picture : pictures) {
                if (picture.isFile() && isPicture(picture.getName())
                        && (newest == null || picture.lastModified() > newest.lastModified())) {
                    newest = picture;
                }
            }
        }
        deliver(requestCode, newest, "没有找到图片", callback);
    }

    public static void openCamera(final int requestCode, final OnHanlderResultCallback callback) {
        File folder = new File(coreConfig.getContext().getExternalFilesDir(null), "camera");
        folder.mkdirs();
        File photo = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            photo = null;
        }
        deliver(requestCode, photo, "拍照失败", callback);
    }

    private static File picturesFolder() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    private static boolean isPicture(String name) {
        String lower = name.toLowerCase();
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png");
    }

    private static void deliver(final int requestCode, final File file, final String error,
                                final OnHanlderResultCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (file == null) {
                    callback.onHanlderFailure(requestCode, error);
                } else {
                    List<PhotoInfo> result = new ArrayList<>(Collections.singletonList(new PhotoInfo(file.getAbsolutePath())));
                    callback.onHanlderSuccess(requestCode, result);
                }
            }
        });
    }
}
