/*
 * Builds search result presenters for dependency injection. get calls the constructor with the
 * model, view and lifecycle provider taken from the three providers, then runs the members
 * injector so the brandService field is filled before the instance is returned. Each call to get
 * creates a new presenter, and nothing is cached in this class.
 */
package search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

public final class SearchResultPresenterFactory implements Factory<SearchResultPresenter> {
    public final MembersInjector<SearchResultPresenter> membersInjector;
    public final Provider<SearchContract.Model> modelProvider;
    public final Provider<SearchContract.View> viewProvider;
    public final Provider<LifecycleProvider> rxProvider;

    public SearchResultPresenterFactory(MembersInjector<SearchResultPresenter> membersInjector, Provider<SearchContract.Model> modelProvider,
                                        Provider<SearchContract.View> viewProvider, Provider<LifecycleProvider> rxProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxProvider = rxProvider;
    }

    /**
     * Static factory that does the same as calling the constructor.
     */
    public static Factory<SearchResultPresenter> create(MembersInjector<SearchResultPresenter> membersInjector, Provider<SearchContract.Model> modelProvider,
                                                        Provider<SearchContract.View> viewProvider, Provider<LifecycleProvider> rxProvider) {
        return new SearchResultPresenterFactory(membersInjector, modelProvider, viewProvider, rxProvider);
    }

    @Override
    public SearchResultPresenter get() {
        SearchResultPresenter instance = new SearchResultPresenter(modelProvider.get(), viewProvider.get(), rxProvider.get());
        // Field injection must come after construction, because it fills a field of the instance
        // that has just been created.
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }
}
