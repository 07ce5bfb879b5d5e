/*
 * Binds the ImageLoader interface to the Glide strategy by returning the injected strategy object
 * unchanged.
 */
package app.di2;

import app.image.loader.ImageLoader;

import dagger.Module;
import dagger.Provides;

import imageload.GlideImageLoaderStrategy;

import javax.inject.Singleton;

/**
 *
 * @description  ImageLoader接口实现注入
 **/
@Module
public class BindingModule {
  @Singleton @Provides public ImageLoader provideImageLoader(GlideImageLoaderStrategy imageLoader) {
    return imageLoader;
  }
}
