/*
 * Adapts the gallery picker's image loading to Glide. Glide loads the file at path, which must be
 * on the device, into the view, resized to the width and height the picker passes.
 */
package com.lorrera.master20.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

import cn.finalteam.galleryfinal.ImageLoader;

/**
 * The picker's image loader: local pictures through Glide.
 */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(new File(path)).override(width, height).into(imageView);
    }
}
