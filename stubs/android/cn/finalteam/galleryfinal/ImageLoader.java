package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Stand-in for GalleryFinal (not served by any registry): how the picker shows a picture. Written
 * from this app's GlideImageLoader.
 */
public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
