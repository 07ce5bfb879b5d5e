/*
 * Dagger component declaration for the splash screen, built from SplashModule plus the parent
 * AppComponent; DaggerSplashComponent implements it.
 */
package splash.di;

import app.di2.AppComponent;

import com.beltatro.android_m.vp.splash.SplashActivity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

/**
 * 向SplashActivity注入依赖
 */
@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
  void inject(SplashActivity activity);
}
