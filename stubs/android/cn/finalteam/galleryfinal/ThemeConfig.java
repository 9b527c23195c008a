package cn.finalteam.galleryfinal;

/**
 * Stand-in for GalleryFinal (not served by any registry): the picker's colours; the stand-in has
 * no screen of its own. Written from this app's calls.
 */
public class ThemeConfig {
    public static class Builder {
        public ThemeConfig build() {
            return new ThemeConfig();
        }
    }
}
