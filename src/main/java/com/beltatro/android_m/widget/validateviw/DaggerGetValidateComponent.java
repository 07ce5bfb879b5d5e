/*
 * Builds the object graph for the verification-code widget: a Builder collects a GetValidateModule
 * and an AppComponent, and the component wires providers so that inject hands a GetValidate its
 * presenter. The API manager, cache holder and lifecycle provider are fetched from the
 * AppComponent on every get. The user service, view, UserPresenter and GetValidatePresenter are
 * wrapped in DoubleCheck, so each is created once per component instance. Since each GetValidate
 * builds its own component in init, these single instances belong to one widget, not to the whole
 * app.
 */
package com.beltatro.android_m.widget.validateviw;

import app.api.ApiManager;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import app.presenter.UserPresenter;
import app.presenter.UserPresenterFactory;

import com.beltatro.android_m.vp.user.UserContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

public final class DaggerGetValidateComponent implements GetValidateComponent {
  public Provider<ApiManager> serviceManagerProvider;

  public Provider<CacheServiceHolder> cacheManagerProvider;

  public Provider<UserContract.UserService> provideValidateModelProvider;

  public Provider<UserPresenter> userModelProvider;

  public Provider<GetValidatePresenter> getValidatePresenterProvider;

  public Provider<GetValidateContract.View> provideValidateViewProvider;

  public Provider<LifecycleProvider> rxErrorHandlerProvider;

  public MembersInjector<GetValidate> getValidateMembersInjector;

  private DaggerGetValidateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ApiManager>() {
          // The AppComponent is copied in when the factory is built, so later changes to the
          // Builder do not reach it.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            // A null from the AppComponent throws NullPointerException here, when get is called,
            // rather than passing null into the graph.
            return Preconditions.checkNotNull(
                appComponent.getApiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheServiceHolder>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheServiceHolder get() {
            return Preconditions.checkNotNull(
                appComponent.getCacheServiceHolder(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first UserPresenter it creates, and later gets return that same
    // object.
    this.userModelProvider =
        DoubleCheck.provider(
            UserPresenterFactory.create(
                MembersInjectors.noOp(),
                serviceManagerProvider,
                cacheManagerProvider));

    this.provideValidateModelProvider =
        DoubleCheck.provider(
            GetValidateModule_ProvideValidateModelFactory.create(
                builder.getValidateModule, userModelProvider));

    this.provideValidateViewProvider =
        DoubleCheck.provider(
            GetValidateModule_ProvideValidateViewFactory.create(builder.getValidateModule));

    this.rxErrorHandlerProvider =
        new Factory<LifecycleProvider>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public LifecycleProvider get() {
            return Preconditions.checkNotNull(
                appComponent.getLifecycleProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getValidatePresenterProvider =
        DoubleCheck.provider(
            GetValidatePresenter_Factory.create(
                MembersInjectors.noOp(),
                provideValidateModelProvider,
                provideValidateViewProvider,
                rxErrorHandlerProvider));

    // The injector gets the scoped presenter provider, so repeated inject calls on one component
    // assign the same presenter.
    this.getValidateMembersInjector = GetValidate_MembersInjector.create(getValidatePresenterProvider);
  }

  @Override
  public void inject(GetValidate getValidate) {
    getValidateMembersInjector.injectMembers(getValidate);
  }

  public static final class Builder {
    public GetValidateModule getValidateModule;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; build throws IllegalStateException naming the missing class
     * instead of failing later inside a provider.
     */
    public GetValidateComponent build() {
      if (getValidateModule == null) {
        throw new IllegalStateException(GetValidateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGetValidateComponent(this);
    }

    public Builder getValidateModule(GetValidateModule getValidateModule) {
      // Passing null throws at once, not at build.
      this.getValidateModule = Preconditions.checkNotNull(getValidateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
