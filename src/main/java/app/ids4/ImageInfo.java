/*
 * Carries one image's thumbnail and large-image URLs, plus the on-screen size and window position
 * of the grid cell that shows it. It is Serializable so that a list of them can travel in an
 * Intent Bundle to the preview screen.
 */
package app.ids4;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    /**
     * ImagePreviewAdapter fills in these four geometry fields just before it opens the preview; y
     * is measured from below the status bar.
     */
    public int imageViewY;
    public int imageViewX;
    public int imageViewWidth;
    public int imageViewHeight;
    public String bigImageUrl;
    public String thumbnailUrl;

    /**
     * Leaves both URLs null and all geometry at 0.
     */
    public ImageInfo() { }

    public ImageInfo(String thumbnailUrl, String bigImageUrl, int imageViewHeight, int imageViewWidth, int imageViewX, int imageViewY) {
        this.thumbnailUrl = thumbnailUrl;
        this.bigImageUrl = bigImageUrl;
        this.imageViewHeight = imageViewHeight;
        this.imageViewWidth = imageViewWidth;
        this.imageViewX = imageViewX;
        this.imageViewY = imageViewY;
    }

    @Override
    public String toString() {
        return "ImageInfo{" +
                "imageViewY=" + imageViewY +
                ", imageViewX=" + imageViewX +
                ", imageViewWidth=" + imageViewWidth +
                ", imageViewHeight=" + imageViewHeight +
                ", bigImageUrl='" + bigImageUrl + '\'' +
                ", thumbnailUrl='" + thumbnailUrl + '\'' +
                '}';
    }
}
