/*
 * Builds the owner screen's object graph from an OwnerModule and an AppComponent and uses it to
 * fill OwnerFragment, OwnerOrderActivity and LogisticsActivity. The Builder must receive both
 * parts before build(), and the constructor wires every provider once in initialize. Service
 * manager, cache manager and error handler are read from the AppComponent on each request. They
 * feed TalentModel and UserModel, which feed the OwnerPresenter along with the module's model and
 * view. The models, module outputs and presenter are wrapped in DoubleCheck, so one component
 * returns one instance of each from repeated get() calls.
 */
package com.beltatro.android_m.vp.main.owner;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.model.TalentModel;
import com.beltatro.android_m.model.TalentModel_Factory;
import com.beltatro.android_m.model.UserModel;
import com.beltatro.android_m.model.UserModel_Factory;
import com.beltatro.android_m.vp.main.owner.order.LogisticsActivity;
import com.beltatro.android_m.vp.main.owner.order.LogisticsActivity_MembersInjector;
import com.beltatro.android_m.vp.main.owner.order.OwnerOrderActivity;
import com.beltatro.android_m.vp.main.owner.order.OwnerOrderActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerOwnerComponent implements OwnerComponent {
  private Provider<UserModel> userModelProvider;
  private Provider<TalentModel> talentModelProvider;
  private MembersInjector<OwnerPresenter> ownerPresenterMembersInjector;
  private Provider<OwnerPresenter> ownerPresenterProvider;
  private Provider<OwnerContract.Model> provideSearchModelProvider;
  private Provider<OwnerContract.View> provideSearchViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private MembersInjector<OwnerFragment> ownerFragmentMembersInjector;
  private MembersInjector<OwnerOrderActivity> ownerOrderActivityMembersInjector;
  private MembersInjector<LogisticsActivity> logisticsActivityMembersInjector;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<CacheManager> cacheManagerProvider;

private DaggerOwnerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Asks the parent component for the ServiceManager on every get(), with no caching at this
    // level. A null return throws with the component-method message.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Order matters here. These factories capture the service and cache provider fields as they
    // are at this point, so assigning those fields later would leave null captured inside.
    this.talentModelProvider =
        DoubleCheck.provider(
            TalentModel_Factory.create(
                MembersInjectors.<TalentModel>noOp(), serviceManagerProvider, cacheManagerProvider));
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(
                MembersInjectors.<UserModel>noOp(), serviceManagerProvider, cacheManagerProvider));
    // Holds the talent and user model providers for an OwnerPresenter's fields. It is handed to
    // OwnerPresenter_Factory below together with the constructor inputs.
    this.ownerPresenterMembersInjector =
        OwnerPresenter_MembersInjector.create(talentModelProvider, userModelProvider);
    // The module receives the same memoized UserModel that the presenter injector above uses.
    this.provideSearchModelProvider =
        DoubleCheck.provider(
            OwnerModule_ProvideSearchModelFactory.create(builder.ownerModule, userModelProvider));
    this.provideSearchViewProvider =
        DoubleCheck.provider(OwnerModule_ProvideSearchViewFactory.create(builder.ownerModule));
    // Like the other AppComponent-backed providers, this one fetches on every request. It must be
    // assigned before the presenter factory captures it.
    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // After the first get(), this provider returns the same presenter for the life of this
    // component.
    this.ownerPresenterProvider =
        DoubleCheck.provider(
            OwnerPresenter_Factory.create(
                ownerPresenterMembersInjector,
                provideSearchModelProvider,
                provideSearchViewProvider,
                rxErrorHandlerProvider));
    // All three injectors receive this one presenter provider and differ only in their target
    // type.
    this.ownerFragmentMembersInjector = OwnerFragment_MembersInjector.create(ownerPresenterProvider);
    this.ownerOrderActivityMembersInjector = OwnerOrderActivity_MembersInjector.create(ownerPresenterProvider);
    this.logisticsActivityMembersInjector = LogisticsActivity_MembersInjector.create(ownerPresenterProvider);
  }

  @Override
  public void inject(OwnerFragment OwnerFragment) {
    ownerFragmentMembersInjector.injectMembers(OwnerFragment);
  }

  @Override
  public void inject(OwnerOrderActivity activity) {
    ownerOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LogisticsActivity activity) {
    logisticsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OwnerModule ownerModule;
    private AppComponent appComponent;
    private Builder() {}

    /**
     * Both checks run here, so a missing part fails with a message naming its type. Without them,
     * the failure would come later as a NullPointerException inside a provider's get().
     */
    public OwnerComponent build() {
      if (ownerModule == null) {
        throw new IllegalStateException(OwnerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOwnerComponent(this);
    }

    public Builder ownerModule(OwnerModule ownerModule) {
      // Setters reject null at once, so build() sees null only for a part that was never set.
      this.ownerModule = Preconditions.checkNotNull(ownerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
