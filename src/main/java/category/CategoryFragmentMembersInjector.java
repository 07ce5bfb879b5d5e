/*
 * Dagger members injector for CategoryFragment. create wraps a ShoppingCartPresenter provider.
 * injectMembers checks the fragment, then passes it and the provider to
 * FragmentInjector.injectPresenter, which decides how the presenter is fetched and stored.
 */
package category;

import cart.ShoppingCartPresenter;

import com.beltatro.android_m.vp.main.home.CategoryFragment;

import dagger.MembersInjector;

import di.FragmentInjector;

import javax.inject.Provider;

/**
 * Injects the cart presenter into CategoryFragment through FragmentInjector.
 */
public final class CategoryFragmentMembersInjector implements MembersInjector<CategoryFragment> {
    public final Provider<ShoppingCartPresenter> presenterProvider;

    public CategoryFragmentMembersInjector(Provider<ShoppingCartPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CategoryFragment> create(Provider<ShoppingCartPresenter> presenterProvider) {
        return new CategoryFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CategoryFragment instance) {
        // A null fragment is refused before the provider is handed on, so no presenter is
        // requested for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
