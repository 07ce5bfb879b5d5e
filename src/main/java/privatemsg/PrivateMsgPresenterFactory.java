/*
 * Builds PrivateMsgPresenter instances. get takes a model, a view and a lifecycle provider from
 * its three providers, constructs the presenter, then runs the members injector over it, which the
 * component sets to a no-op.
 */
package privatemsg;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;
import privatemsg.PrivateMsgContract.Model;
import privatemsg.PrivateMsgContract.View;

/**
 * Unscoped: every get builds a new presenter. Each fragment gets its own presenter while the
 * component shares one Model and one View.
 */
public final class PrivateMsgPresenterFactory implements Factory<PrivateMsgPresenter> {
    public final MembersInjector<PrivateMsgPresenter> membersInjector;
    /**
     * In this component the model and view providers are DoubleCheck-wrapped, while
     * contextProvider is not, so each presenter asks the AppComponent for a lifecycle provider
     * afresh.
     */
    public final Provider<Model> modelProvider;
    public final Provider<View> viewProvider;
    public final Provider<LifecycleProvider> contextProvider;

    public PrivateMsgPresenterFactory(MembersInjector<PrivateMsgPresenter> membersInjector, Provider<Model> modelProvider,
                                      Provider<View> viewProvider,
                                      Provider<LifecycleProvider> contextProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static creation hook used by DaggerPrivateMsgComponent.initialize; it only stores the
     * providers, and nothing is resolved until get.
     */
    public static Factory<PrivateMsgPresenter> create(MembersInjector<PrivateMsgPresenter> membersInjector,
                                                      Provider<Model> modelProvider,
                                                      Provider<View> viewProvider,
                                                      Provider<LifecycleProvider> contextProvider
    ) {
        return new PrivateMsgPresenterFactory(membersInjector, modelProvider, viewProvider, contextProvider);
    }

    @Override
    public PrivateMsgPresenter get() {
        // Field injection runs after the constructor, and injectMembers returns that same
        // instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new PrivateMsgPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        contextProvider.get()
                ));
    }
}
