/*
 * Adapts ImageModule's strategy binding to Dagger's Factory interface. Each get() pulls a
 * GlideImageLoaderStrategy from the given provider and passes it through the module.
 */
package com.beltatro.android_m.core.di;

import com.beltatro.android_m.imageloader.BaseImageLoaderStrategy;
import com.beltatro.android_m.imageloader.glide.GlideImageLoaderStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageModule_ProvideImageLoaderStrategyFactory
    implements Factory<BaseImageLoaderStrategy> {
  private final ImageModule module;

  private final Provider<GlideImageLoaderStrategy> glideImageLoaderStrategyProvider;

  public ImageModule_ProvideImageLoaderStrategyFactory(
      ImageModule module, Provider<GlideImageLoaderStrategy> glideImageLoaderStrategyProvider) {
    this.module = module;
    this.glideImageLoaderStrategyProvider = glideImageLoaderStrategyProvider;
  }

  @Override
  public BaseImageLoaderStrategy get() {
    // Gets the Glide strategy first, then lets the module return it as the base type. A null
    // result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideImageLoaderStrategy(glideImageLoaderStrategyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Captures the module and provider without calling either. Work happens only in get().
   */
  public static Factory<BaseImageLoaderStrategy> create(
      ImageModule module, Provider<GlideImageLoaderStrategy> glideImageLoaderStrategyProvider) {
    return new ImageModule_ProvideImageLoaderStrategyFactory(
        module, glideImageLoaderStrategyProvider);
  }
}
