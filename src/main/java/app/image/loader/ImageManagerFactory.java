/*
 * Dagger factory for ImageManager. get does no caching, so each call builds a new ImageManager
 * around whatever loader the provider returns at that moment.
 */
package app.image.loader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageManagerFactory implements Factory<ImageManager> {
    public final Provider<ImageLoader> loaderProvider;

    public ImageManagerFactory(Provider<ImageLoader> loaderProvider) {
        this.loaderProvider = loaderProvider;
    }

    public static Factory<ImageManager> create(Provider<ImageLoader> loaderProvider) {
        return new ImageManagerFactory(loaderProvider);
    }

    @Override
    public ImageManager get() {
        return new ImageManager(loaderProvider.get());
    }
}
