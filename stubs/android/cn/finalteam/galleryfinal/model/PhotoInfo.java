package cn.finalteam.galleryfinal.model;

/**
 * Stand-in for GalleryFinal (not served by any registry): one picked picture. Written from this
 * app's calls.
 */
public class PhotoInfo {
    private final String photoPath;

    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
