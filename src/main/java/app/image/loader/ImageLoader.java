/*
 * Pluggable strategy that ImageManager hands each typed ImageRequest to.
 */
package app.image.loader;

import android.content.Context;

public interface ImageLoader<T extends ImageRequest> {
    void loadImage(Context context, T imageRequest);
}
