package com.beltatro.android_m.imageloader.glide;

import imageload.ImageLoader;
import inject.Factory;

/**
 * Singleton factory; each get() call returns a new ImageLoader.
 */
public enum GlideImageLoaderStrategy_Factory implements Factory<ImageLoader> {
  INSTANCE;

  @Override
  public ImageLoader get() {
    return new ImageLoader();
  }

  public static Factory<ImageLoader> create() {
    return INSTANCE;
  }
}
