/*
 * Mutable holder for one image load: the source URL, the target view, and the wanted width and
 * height, passed to ImageLoader.loadImage.
 */
package app.image.loader;

import android.widget.ImageView;

public class ImageRequest {
    public String url;
    public ImageView imageView;
    public int width;
    public int height;

    public int getHeight() {
        return height;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getWidth() {
        return width;
    }

    public String getUrl() {
        return url;
    }
}
