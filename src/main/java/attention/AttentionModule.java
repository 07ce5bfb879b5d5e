/*
 * Supplies the AttentionView and AttentionModel bindings for AttentionComponent. The view is the
 * instance passed in at construction, and the model is the injected UserPresenter.
 */
package attention;

import app.presenter.UserPresenter;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AttentionModule {
    public final AttentionContract.AttentionView view;

    public AttentionModule(AttentionContract.AttentionView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AttentionContract.AttentionView provideView() {
        return this.view;
    }

    /**
     * UserPresenter is returned as the model, so it must implement AttentionModel for this to
     * compile.
     */
    @ActivityScope
    @Provides
    public AttentionContract.AttentionModel provideModel(UserPresenter model) {
        return model;
    }
}
