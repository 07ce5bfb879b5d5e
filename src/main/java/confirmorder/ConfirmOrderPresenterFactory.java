/*
 * Dagger factory for ConfirmOrderPresenter. Each get call pulls a model, view and lifecycle
 * provider from its providers and constructs a new presenter. It then runs the members injector on
 * that presenter before returning it. Because the constructor runs first, any members the injector
 * sets are not yet available inside the constructor. create builds the factory from the same four
 * arguments as the constructor.
 */
package confirmorder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import confirmorder.ConfirmOrderContract.ConfirmOrderView;
import confirmorder.ConfirmOrderContract.ConfirmOrderModel;

import lifecycle.LifecycleProvider;

public final class ConfirmOrderPresenterFactory implements dagger.internal.Factory<ConfirmOrderPresenter> {
    public final dagger.MembersInjector<ConfirmOrderPresenter> membersInjector;
    public final Provider<ConfirmOrderView> viewProvider;
    public final Provider<LifecycleProvider> lifecycleProvider;
    public final Provider<ConfirmOrderModel> modelProvider;

    /**
     * Parameters come in the order injector, model, view, lifecycle, which differs from the field
     * declaration order; create passes them through unchanged.
     */
    public ConfirmOrderPresenterFactory(dagger.MembersInjector<ConfirmOrderPresenter> membersInjector, Provider<ConfirmOrderModel> modelProvider, Provider<ConfirmOrderView> viewProvider, Provider<LifecycleProvider> lifecycleProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public ConfirmOrderPresenter get() {
        dagger.MembersInjector<ConfirmOrderPresenter> injector = this.membersInjector;
        // Arguments follow the constructor order (ConfirmOrderModel, ConfirmOrderView,
        // LifecycleProvider).
        ConfirmOrderPresenter confirmOrderPresenter = new ConfirmOrderPresenter(this.modelProvider.get(), this.viewProvider.get(), this.lifecycleProvider.get());
        // Runs only after construction, so fields it injects are unset while the constructor
        // executes.
        MembersInjectors.injectMembers(injector, confirmOrderPresenter);
        return confirmOrderPresenter;
    }

    public static dagger.internal.Factory<ConfirmOrderPresenter> create(dagger.MembersInjector<ConfirmOrderPresenter> membersInjector, Provider<ConfirmOrderModel> modelProvider, Provider<ConfirmOrderView> viewProvider, Provider<LifecycleProvider> lifecycleProvider) {
        return new ConfirmOrderPresenterFactory(membersInjector, modelProvider, viewProvider, lifecycleProvider);
    }
}
