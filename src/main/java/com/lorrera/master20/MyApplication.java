/*
 * Sets up app-wide state once the process starts. It creates the static activity list, initialises
 * the GalleryFinal picker with a Glide-based image loader and a function config, and starts JPush
 * with debug logging on.
 */
package com.lorrera.master20;

import android.app.Activity;
import android.app.Application;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.jpush.android.api.JPushInterface;

import com.lorrera.master20.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    public static List<Activity> activities;

    @Override
    public void onCreate() {
        // The static list is replaced with a new, empty one each time onCreate runs.
        activities = new ArrayList<>();
        super.onCreate();

        GlideImageLoader imageLoader = new GlideImageLoader();
        ThemeConfig theme = new ThemeConfig.Builder().build();
        // This is the default feature set for the picker: multi-select, crop, rotate, camera and
        // edit. Rotating replaces the source image.
        FunctionConfig function = new FunctionConfig.Builder()
                .setMutiSelect(true)
                .setEnableCrop(true)
                .setEnableRotate(true)
                .setRotateReplaceSource(true)
                .setEnableCamera(true)
                .setEnableEdit(true)
                .build();
        CoreConfig coreConfig = new CoreConfig.Builder(MyApplication.this, imageLoader, theme)
                .setDebug(false)
                .setFunctionConfig(function)
                .build();
        // Must run before any picker screen opens, because the picker reads this core config.
        GalleryFinal.init(coreConfig);

        JPushInterface.setDebugMode(true);
        // Registers the push client with this application as its context.
        JPushInterface.init(this);
    }
}
