/*
 * Dagger module that gives the graph the view passed to its constructor, and binds OwnerModel to
 * an injected UserPresenter, both once per activity scope.
 */
package owner;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import app.presenter.UserPresenter;

import dagger.Provides;

@dagger.Module
public class ActivityPresenterModule {
    public OwnerContract.OwnerView view;

    public ActivityPresenterModule(OwnerContract.OwnerView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public OwnerContract.OwnerView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public OwnerContract.OwnerModel providePresenter(UserPresenter presenter) {
        return presenter;
    }
}
