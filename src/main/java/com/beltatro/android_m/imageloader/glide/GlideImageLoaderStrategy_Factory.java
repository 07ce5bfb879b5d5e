/*
 * Dagger factory for GlideImageLoaderStrategy, held as a single enum constant. The factory object
 * itself is shared, but get builds a fresh strategy on each call, so callers that need one
 * instance must cache it.
 */
package com.beltatro.android_m.imageloader.glide;

import imageload.GlideImageLoaderStrategy;
import dagger.internal.Factory;

/**
 * Singleton factory; each get() call returns a new GlideImageLoaderStrategy.
 */
public enum GlideImageLoaderStrategy_Factory implements Factory<GlideImageLoaderStrategy> {
  INSTANCE;

  @Override
  public GlideImageLoaderStrategy get() {
    return new GlideImageLoaderStrategy();
  }

  /**
   * Always hands back the same enum constant; no state is kept across calls.
   */
  public static Factory<GlideImageLoaderStrategy> create() {
    return INSTANCE;
  }
}
