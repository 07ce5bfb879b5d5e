/*
 * Injects the search result presenter into the fragment. injectMembers checks the target, then
 * passes the fragment and the presenter provider on to FragmentInjector.injectPresenter.
 */
package search;

import di.FragmentInjector;

import com.beltatro.android_m.vp.search.SearchResultFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SearchResultFragmentMembersInjector implements MembersInjector<SearchResultFragment> {
    public final Provider<SearchResultPresenter> presenterProvider;

    public SearchResultFragmentMembersInjector(Provider<SearchResultPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that does the same as calling the constructor.
     */
    public static MembersInjector<SearchResultFragment> create(Provider<SearchResultPresenter> presenterProvider) {
        return new SearchResultFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchResultFragment instance) {
        // A null fragment fails fast with a NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
