/*
 * Binds GlideImageLoaderStrategy as the app's BaseImageLoaderStrategy in the singleton scope.
 */
package com.beltatro.android_m.core.di;

import com.beltatro.android_m.imageloader.BaseImageLoaderStrategy;
import com.beltatro.android_m.imageloader.glide.GlideImageLoaderStrategy;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ImageModule {

    @Provides
    @Singleton
    public BaseImageLoaderStrategy provideImageLoaderStrategy(GlideImageLoaderStrategy strategy){
        return strategy;
    }
}
