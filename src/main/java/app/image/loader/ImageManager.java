/*
 * Injected facade, scoped as a singleton, that forwards every load call to its current
 * ImageLoader. setLoader swaps that strategy for all later calls.
 */
package app.image.loader;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ImageManager {

    public ImageLoader loader;

    @Inject
    public ImageManager(ImageLoader loader) {
        setLoader(loader);
    }

    public void setLoader(ImageLoader loader) {
        this.loader = loader;
    }

    public <T extends ImageRequest> void load(Context context, T imageRequest) {
        loader.loadImage(context, imageRequest);
    }
}
