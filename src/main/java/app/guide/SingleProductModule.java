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
    public GuideContract.GuideApiView view;

    public SingleProductModule(GuideContract.GuideApiView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public GuideContract.GuideApiView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public GuideContract.GuideApiService providePresenter(GuideDataPresenter presenter) {
        return presenter;
    }
}
