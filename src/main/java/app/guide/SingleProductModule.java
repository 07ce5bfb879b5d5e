package app.guide;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity's view and binds GuideDataPresenter as the service, both scoped to the
 * activity.
 */
@Module
public class SingleProductModule {
    public GuideApi.GuideApiView view;

    public SingleProductModule(GuideApi.GuideApiView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public GuideApi.GuideApiView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public GuideApi.GuideApiService providePresenter(GuideDataPresenter presenter) {
        return presenter;
    }
}
