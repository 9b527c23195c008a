/*
 * Loads a picture from an address or file path into an image view through Glide, either as it is
 * or cropped and drawn as a circle. Each method only starts the request on the given context and
 * returns; Glide fills the view later.
 */
package com.lorrera.master20.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Pictures from an address or a file path, through Glide.
 */
public class ImageLoadUtil {
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The picture cropped to fill a circle, as used for avatars.
     */
    public static void loadCircleImage(final Context context, String url, final ImageView imageView) {
        // asBitmap makes Glide hand over a Bitmap, which the target needs to wrap in a drawable;
        // centerCrop first crops it to fill the view.
        Glide.with(context).load(url).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                // A circular RoundedBitmapDrawable uses half the shorter side as its radius.
                circle.setCircular(true);
                imageView.setImageDrawable(circle);
            }
        });
    }
}
