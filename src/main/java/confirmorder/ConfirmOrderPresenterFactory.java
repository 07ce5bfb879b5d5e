package confirmorder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import confirmorder.ConfirmOrderContract.ConfirmOrderView;
import confirmorder.ConfirmOrderContract.ConfirmOrderModel;

import lifecycle.LifecycleProvider;

/**
 * Creates a new presenter on each get().
 */
public final class ConfirmOrderPresenterFactory implements dagger.internal.Factory<ConfirmOrderPresenter> {
    public final dagger.MembersInjector<ConfirmOrderPresenter> membersInjector;
    public final Provider<ConfirmOrderView> viewProvider;
    public final Provider<LifecycleProvider> useCaseProvider;
    public final Provider<ConfirmOrderModel> modelProvider;

    public ConfirmOrderPresenterFactory(dagger.MembersInjector<ConfirmOrderPresenter> membersInjector, Provider<ConfirmOrderModel> provider, Provider<ConfirmOrderView> provider2, Provider<LifecycleProvider> provider3) {
        this.membersInjector = membersInjector;
        this.modelProvider = provider;
        this.viewProvider = provider2;
        this.useCaseProvider = provider3;
    }

    @Override
    public ConfirmOrderPresenter get() {
        dagger.MembersInjector<ConfirmOrderPresenter> injector = this.membersInjector;
        // Arguments follow the constructor order (ConfirmOrderModel, ConfirmOrderView,
        // LifecycleProvider).
        ConfirmOrderPresenter confirmOrderPresenter = new ConfirmOrderPresenter(this.modelProvider.get(), this.viewProvider.get(), this.useCaseProvider.get());
        // Members are injected after construction, so nothing injected into members is visible
        // inside the constructor.
        MembersInjectors.injectMembers(injector, confirmOrderPresenter);
        return confirmOrderPresenter;
    }

    public static dagger.internal.Factory<ConfirmOrderPresenter> create(dagger.MembersInjector<ConfirmOrderPresenter> membersInjector, Provider<ConfirmOrderModel> provider, Provider<ConfirmOrderView> provider2, Provider<LifecycleProvider> provider3) {
        return new ConfirmOrderPresenterFactory(membersInjector, provider, provider2, provider3);
    }
}
