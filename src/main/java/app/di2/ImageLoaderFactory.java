/*
 * A Dagger factory that resolves the Glide strategy from its provider on each get() and passes it
 * to BindingModule, which returns it as the ImageLoader.
 */
package app.di2;

import app.image.loader.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import imageload.GlideImageLoaderStrategy;

import javax.inject.Provider;

public final class ImageLoaderFactory implements Factory<ImageLoader> {
  public final BindingModule module;

  public final Provider<GlideImageLoaderStrategy> provider;

  public ImageLoaderFactory(BindingModule module, Provider<GlideImageLoaderStrategy> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageLoader get() {
    // If the module returns null, this fails with a NullPointerException carrying the message
    // below instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideImageLoader(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageLoader> create(
      BindingModule module, Provider<GlideImageLoaderStrategy> provider) {
    return new ImageLoaderFactory(module, provider);
  }
}
