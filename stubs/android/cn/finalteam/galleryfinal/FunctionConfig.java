package cn.finalteam.galleryfinal;

/**
 * Stand-in for GalleryFinal (not served by any registry): the picker's options. The stand-in picks
 * one picture with no editing, so the options are accepted and not used. Written from this app's
 * calls.
 */
public class FunctionConfig {
    public static class Builder {
        public Builder setMutiSelect(boolean mutiSelect) {
            return this;
        }

        public Builder setEnableCrop(boolean enableCrop) {
            return this;
        }

        public Builder setEnableRotate(boolean enableRotate) {
            return this;
        }

        public Builder setRotateReplaceSource(boolean rotateReplaceSource) {
            return this;
        }

        public Builder setEnableCamera(boolean enableCamera) {
            return this;
        }

        public Builder setEnableEdit(boolean enableEdit) {
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig();
        }
    }
}
