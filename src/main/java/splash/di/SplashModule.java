/*
 * Dagger module for the splash screen that supplies the view given at construction and serves the
 * injected MainPresenter as the SplashModel, both scoped to the activity.
 */
package splash.di;

import app.presenter.MainPresenter;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * 提供View和Model实例
 */
@Module
public class SplashModule {
    public SplashContract.SplashView view;

    public SplashModule(SplashContract.SplashView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SplashContract.SplashView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public SplashContract.SplashModel provideModel(MainPresenter model) {
        return model;
    }

}
