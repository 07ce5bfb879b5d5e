package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TalentPresenter by passing the provider's value through
 * ActivityModule.provideTalentPresenter.
 */
public final class ActivityModule_ProvideFactory implements Factory<TalentPresenter> {
    public final ActivityModule module;

    public final Provider<TalentPresenter> talentPresenterProvider;

    public ActivityModule_ProvideFactory(
            ActivityModule module, Provider<TalentPresenter> talentPresenterProvider) {
        this.module = module;
        this.talentPresenterProvider = talentPresenterProvider;
    }

    @Override
    public TalentPresenter get() {
        TalentPresenter talentPresenter = module.provideTalentPresenter(talentPresenterProvider.get());
        // provideTalentPresenter is not @Nullable, so its result is checked against null with this
        // message before it is returned.
        Preconditions.checkNotNull(talentPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return talentPresenter;
    }

    public static Factory<TalentPresenter> create(
            ActivityModule module, Provider<TalentPresenter> talentPresenterProvider) {
        return new ActivityModule_ProvideFactory(module, talentPresenterProvider);
    }
}
