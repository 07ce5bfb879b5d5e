/*
 * A graph built from AppModule alone, whose only job is injecting an AppLike.
 */
package app.di2;

import com.beltatro.android_m.core.AppLike;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppLikeComponent {
  void inject(AppLike appLike);
}
