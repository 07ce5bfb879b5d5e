/*
 * Field injector for the search presenter. After the presenter is constructed, it takes a
 * UserPresenter from its provider and assigns it to the brandService field, which the presenter
 * uses to unfollow a brand.
 */
package search;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.presenter.UserPresenter;

public final class SearchPresenterMembersInjector
        implements MembersInjector<SearchResultPresenter> {
    public final Provider<UserPresenter> brandServiceProvider;

    public SearchPresenterMembersInjector(Provider<UserPresenter> brandServiceProvider) {
        this.brandServiceProvider = brandServiceProvider;
    }

    public static MembersInjector<SearchResultPresenter>
    create(Provider<UserPresenter> brandServiceProvider) {
        return new SearchPresenterMembersInjector(brandServiceProvider);
    }

    @Override
    public void injectMembers(SearchResultPresenter instance) {
        // A null target is rejected before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.brandService = brandServiceProvider.get();
    }

    /**
     * Static variant that makes the same assignment without the null check.
     */
    public static void injectBrandService(
            SearchResultPresenter instance, Provider<UserPresenter> brandServiceProvider) {
        instance.brandService = brandServiceProvider.get();
    }
}
