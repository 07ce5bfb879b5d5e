package search;

import app.presenter.BrandFocusPresenter;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the screen given at construction as the search view, and BrandFocusPresenter as the
 * search model.
 */
@Module
public class InjectionModule {
    public final SearchContract.View view;

    public InjectionModule(SearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SearchContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public SearchContract.Model provideModel(BrandFocusPresenter model) {
        return model;
    }
}
