/*
 * Binds TalentPresenter in the activity scope; the provider method returns the injected instance
 * unchanged.
 */
package app.presenter;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    @ActivityScope
    @Provides
    public TalentPresenter provideTalentPresenter(TalentPresenter talentPresenter) {
        return talentPresenter;
    }
}
