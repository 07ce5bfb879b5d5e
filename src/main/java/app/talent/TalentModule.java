/*
 * Dagger module holding the one view it was built with. It hands out that view and returns the
 * injected TalentPresenter as the TalentModel, both under ActivityScope.
 */
package app.talent;

import app.presenter.TalentPresenter;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TalentModule {
    public TalentContract.TalentView view;

    public TalentModule(TalentContract.TalentView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public TalentContract.TalentView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public TalentContract.TalentModel provideModel(TalentPresenter model) {
        return model;
    }
}
