/*
 * Supplies the cart View and Model at activity scope. The view is the instance passed to the
 * constructor, and the Model is the injected UserPresenter returned unchanged, so UserPresenter
 * has to implement the Model contract.
 */
package cart;

import app.presenter.UserPresenter;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ShoppingCartModule {
    public ShoppingCartContract.View view;

    public ShoppingCartModule(ShoppingCartContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ShoppingCartContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public ShoppingCartContract.Model provideModel(UserPresenter model) {
        return model;
    }
}
