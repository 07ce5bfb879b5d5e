package confirmorder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import confirmorder.ConfirmOrderContract.RefundModel;
import confirmorder.ConfirmOrderContract.RefundView;

import lifecycle.LifecycleProvider;

/**
 * Creates a new presenter on each get().
 */
public final class ConfirmOrderPresenterFactory implements og.d_2<ConfirmOrderPresenter> {
    public final ng.b_2<ConfirmOrderPresenter> membersInjector;
    public final Provider<RefundModel> viewProvider;
    public final Provider<LifecycleProvider> useCaseProvider;
    public final Provider<RefundView> modelProvider;

    public ConfirmOrderPresenterFactory(ng.b_2<ConfirmOrderPresenter> membersInjector, Provider<RefundView> provider, Provider<RefundModel> provider2, Provider<LifecycleProvider> provider3) {
        this.membersInjector = membersInjector;
        this.modelProvider = provider;
        this.viewProvider = provider2;
        this.useCaseProvider = provider3;
    }

    @Override
    public ConfirmOrderPresenter get() {
        ng.b_2<ConfirmOrderPresenter> injector = this.membersInjector;
        // Arguments follow the constructor order (RefundView, RefundModel, LifecycleProvider).
        // modelProvider supplies the RefundView and viewProvider the RefundModel, whatever the
        // field names say.
        ConfirmOrderPresenter confirmOrderPresenter = new ConfirmOrderPresenter(this.modelProvider.get(), this.viewProvider.get(), this.useCaseProvider.get());
        // Members are injected after construction, so nothing injected into members is visible
        // inside the constructor.
        MembersInjectors.a(injector, confirmOrderPresenter);
        return confirmOrderPresenter;
    }

    public static og.d_2<ConfirmOrderPresenter> create(ng.b_2<ConfirmOrderPresenter> membersInjector, Provider<RefundView> provider, Provider<RefundModel> provider2, Provider<LifecycleProvider> provider3) {
        return new ConfirmOrderPresenterFactory(membersInjector, provider, provider2, provider3);
    }
}
