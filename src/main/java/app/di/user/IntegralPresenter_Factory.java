/*
 * Builds IntegralPresenter instances for Dagger: each of the five providers supplies one
 * constructor argument, then the members injector runs on the new object. Every get call produces
 * a fresh presenter, and create is a static way to wire the six collaborators into a factory.
 */
package app.di.user;

import android.app.Application;

import appmanager.AppManager;
import com.beltatro.android_m.vp.user.UserContract;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IntegralPresenter_Factory implements dagger.internal.Factory<IntegralPresenter> {
    public final Provider<Application> appProvider;
    public final Provider<AppManager> cacheProvider;
    public final Provider<lifecycle.LifecycleProvider> contextProvider;
    /**
     * Applied after construction, so any member injection on IntegralPresenter runs on an object
     * whose constructor fields are already set.
     */
    public final dagger.MembersInjector<IntegralPresenter> membersInjector;
    public final Provider<UserContract.UserService> userModelProvider;
    public final Provider<UserContract.UserView> userViewProvider;

    public IntegralPresenter_Factory(dagger.MembersInjector<IntegralPresenter> membersInjector, Provider<UserContract.UserService> userModelProvider, Provider<UserContract.UserView> userViewProvider, Provider<lifecycle.LifecycleProvider> contextProvider, Provider<AppManager> cacheProvider, Provider<Application> appProvider) {
        this.membersInjector = membersInjector;
        this.userModelProvider = userModelProvider;
        this.userViewProvider = userViewProvider;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.appProvider = appProvider;
    }

    @Override
    public IntegralPresenter get() {
        // Arguments follow the constructor order: service, view, lifecycle provider, AppManager,
        // Application. Each provider is asked once per call, so every presenter gets whatever its
        // providers hand out at that moment.
        IntegralPresenter instance = new IntegralPresenter(this.userModelProvider.get(), this.userViewProvider.get(), this.contextProvider.get(), this.cacheProvider.get(), this.appProvider.get());
        // MembersInjectors.injectMembers applies the injector to the finished instance before it
        // is returned.
        MembersInjectors.injectMembers(this.membersInjector, instance);
        return instance;
    }

    public static dagger.internal.Factory<IntegralPresenter> create(dagger.MembersInjector<IntegralPresenter> membersInjector, Provider<UserContract.UserService> userModelProvider, Provider<UserContract.UserView> userViewProvider, Provider<lifecycle.LifecycleProvider> contextProvider, Provider<AppManager> cacheProvider, Provider<Application> appProvider) {
        return new IntegralPresenter_Factory(membersInjector, userModelProvider, userViewProvider, contextProvider, cacheProvider, appProvider);
    }
}
