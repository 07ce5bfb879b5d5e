/*
 * Dagger module that supplies the view passed to its constructor and exposes GuideDataPresenter as
 * the GuideApiService binding, both activity-scoped.
 */
package app.guide;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SingleProductModule {
    public ShoppingGuideContract.GuideApiView view;

    public SingleProductModule(ShoppingGuideContract.GuideApiView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ShoppingGuideContract.GuideApiView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public ShoppingGuideContract.GuideApiService providePresenter(GuideDataPresenter presenter) {
        return presenter;
    }
}
