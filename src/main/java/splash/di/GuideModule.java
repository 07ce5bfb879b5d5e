/*
 * Dagger module for the guide screen that supplies the view given at construction and serves the
 * injected MainPresenter as the GuideModel, both scoped to the activity.
 */
package splash.di;

import app.presenter.MainPresenter;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class GuideModule {
    public GuideContract.GuideView view;

    public GuideModule(GuideContract.GuideView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public GuideContract.GuideView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public GuideContract.GuideModel provideModel(MainPresenter model) {
        return model;
    }

}
