/*
 * Builds a new TalentSearchGoodsPresenter on each get. It reads a model, a view and a lifecycle
 * provider from their providers and passes them to the constructor. It then runs the members
 * injector on the new instance before returning it.
 */
package app.talent.searchgoods;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.MembersInjector;
import lifecycle.LifecycleProvider;

public final class TalentSearchGoodsPresenterFactory implements Factory<TalentSearchGoodsPresenter> {

    /**
     * Applied after construction for any field or method injection the presenter declares.
     */
    public final MembersInjector<TalentSearchGoodsPresenter> membersInjector;
    public final Provider<TalentSearchGoodsContract.TalentSearchGoodsModel> modelProvider;
    public final Provider<TalentSearchGoodsContract.TalentSearchGoodsView> viewProvider;
    public final Provider<LifecycleProvider> lifecycleProvider;

    public TalentSearchGoodsPresenterFactory(MembersInjector<TalentSearchGoodsPresenter> membersInjector, Provider<TalentSearchGoodsContract.TalentSearchGoodsModel> modelProvider, Provider<TalentSearchGoodsContract.TalentSearchGoodsView> viewProvider, Provider<LifecycleProvider> lifecycleProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static Factory<TalentSearchGoodsPresenter> create(MembersInjector<TalentSearchGoodsPresenter> membersInjector, Provider<TalentSearchGoodsContract.TalentSearchGoodsModel> modelProvider, Provider<TalentSearchGoodsContract.TalentSearchGoodsView> viewProvider, Provider<LifecycleProvider> lifecycleProvider) {
        return new TalentSearchGoodsPresenterFactory(membersInjector, modelProvider, viewProvider, lifecycleProvider);
    }

    @Override
    public TalentSearchGoodsPresenter get() {
        // The providers are read in constructor argument order: model, view, lifecycle provider.
        TalentSearchGoodsPresenter presenter = new TalentSearchGoodsPresenter(modelProvider.get(), viewProvider.get(), lifecycleProvider.get());
        // Injection runs only after the constructor finishes, so injected members are not yet set
        // inside the constructor.
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }
}
