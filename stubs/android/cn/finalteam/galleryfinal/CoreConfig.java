package cn.finalteam.galleryfinal;

import android.content.Context;

/**
 * Stand-in for GalleryFinal (not served by any registry): the picker's set-up. Written from this
 * app's calls.
 */
public class CoreConfig {
    private final Context context;

    private CoreConfig(Builder builder) {
        this.context = builder.context;
    }

    Context getContext() {
        return context;
    }

    public static class Builder {
        private final Context context;

        /**
         * This stub ignores the image loader and theme; GalleryFinal's CoreConfig keeps both for
         * its picker.
         */
        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context.getApplicationContext();
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }
}
