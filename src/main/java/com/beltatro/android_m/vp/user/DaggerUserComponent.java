/*
 * Implements UserComponent by building a graph of providers once, in the constructor, and then
 * handing each screen to a members injector that sets its presenter from one shared UserPresenter
 * provider. The Builder collects a UserModule and an AppComponent, and build() refuses to continue
 * if either is missing. initialize() then reads both and fills every field. Objects owned by the
 * app level (ServiceManager, CacheManager, RxErrorHandler, AppManager, Application) are read
 * through AppComponent on each request. The user model, the Model and View bindings and the
 * presenter are each wrapped in DoubleCheck, so one instance of each is kept per component.
 */
package com.beltatro.android_m.vp.user;

import android.app.Application;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.model.UserModel;
import com.beltatro.android_m.model.UserModel_Factory;
import com.beltatro.android_m.vp.main.MainFragment;
import com.beltatro.android_m.vp.main.MainFragment_MembersInjector;
import com.beltatro.android_m.vp.main.owner.integral.IntegralRecoedActivity;
import com.beltatro.android_m.vp.main.owner.integral.IntegralRecoedActivity_MembersInjector;
import com.beltatro.android_m.vp.main.owner.integral.SignActivity;
import com.beltatro.android_m.vp.main.owner.integral.SignActivity_MembersInjector;
import com.beltatro.android_m.vp.main.owner.integral.SignRecordActivity;
import com.beltatro.android_m.vp.main.owner.integral.SignRecordActivity_MembersInjector;
import com.beltatro.android_m.vp.main.owner.integral2coupon.IntegralToCoupon;
import com.beltatro.android_m.vp.main.owner.integral2coupon.IntegralToCoupon_MembersInjector;
import com.beltatro.android_m.vp.setting.PersonalFragment;
import com.beltatro.android_m.vp.setting.PersonalFragment_MembersInjector;
import com.beltatro.android_m.vp.setting.accountsafe.SafetyCheckOutFragment;
import com.beltatro.android_m.vp.setting.accountsafe.SafetyCheckOutFragment_MembersInjector;
import com.beltatro.android_m.vp.setting.accountsafe.SetNewPhoneFragment;
import com.beltatro.android_m.vp.setting.accountsafe.SetNewPhoneFragment_MembersInjector;
import com.beltatro.commonlibrary.core.AppManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserComponent implements UserComponent {
  /**
   * This and the other AppComponent-backed providers add no caching of their own: each get() asks
   * the parent component again.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  /**
   * Memoized provider for the concrete UserModel. It feeds provideUserModelProvider, which exposes
   * it as UserContract.Model.
   */
  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Every members injector below reads from this one provider. Because it is DoubleCheck-wrapped,
   * each get() after the first returns the same UserPresenter, so screens injected through one
   * component share it.
   */
  private Provider<UserPresenter> userPresenterProvider;

  private MembersInjector<UserActivity> userActivityMembersInjector;

  private MembersInjector<IntegralToCoupon> integralToCouponMembersInjector;

  private MembersInjector<MainFragment> mainFragmentMembersInjector;

  private MembersInjector<SampleFragment> sampleFragmentMembersInjector;

  private MembersInjector<PersonalFragment> personalFragmentMembersInjector;

  private MembersInjector<SignActivity> signActivityMembersInjector;

  private MembersInjector<SafetyCheckOutFragment> safetyCheckOutFragmentMembersInjector;

  private MembersInjector<SetNewPhoneFragment> setNewPhoneFragmentMembersInjector;

  private MembersInjector<SignRecordActivity> signRecordActivityMembersInjector;

  private MembersInjector<IntegralRecoedActivity> integralRecoedActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(). build() has already checked both
   * dependencies, which lets initialize() read them with no null checks.
   */
  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider references it is given at creation, so
   * a provider must be assigned before any provider built from it. For example, if
   * userPresenterProvider were created before its five inputs, it would capture null fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copies the AppComponent when the factory is made, so calling the Builder's setter
          // again after build() does not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Throws NullPointerException if the parent component returns null, instead of passing
            // null on into the model or presenter.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // UserModel gets no members injection (noOp) and receives the service and cache managers
    // through their providers. DoubleCheck keeps the first UserModel built.
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(
                MembersInjectors.<UserModel>noOp(), serviceManagerProvider, cacheManagerProvider));

    // Passes the cached UserModel provider to the module's factory. The module decides which
    // object is returned as UserContract.Model, and DoubleCheck keeps that first result.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserModelFactory.create(builder.userModule, userModelProvider));

    // The view comes from the module alone, with no other inputs, and is also kept after the first
    // call.
    this.provideUserViewProvider =
        DoubleCheck.provider(UserModule_ProvideUserViewFactory.create(builder.userModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter's inputs are passed in the order model, view, error handler, app manager,
    // application. This order must match the factory's create parameters.
    this.userPresenterProvider =
        DoubleCheck.provider(
            UserPresenter_Factory.create(
                MembersInjectors.<UserPresenter>noOp(),
                provideUserModelProvider,
                provideUserViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider));

    // Every injector takes the same presenter provider. Adding a screen needs one injector field,
    // one assignment here and one inject method.
    this.userActivityMembersInjector =
        UserActivity_MembersInjector.create(userPresenterProvider);

    this.integralToCouponMembersInjector =
            IntegralToCoupon_MembersInjector.create(userPresenterProvider);

    this.mainFragmentMembersInjector =
            MainFragment_MembersInjector.create(userPresenterProvider);

    this.sampleFragmentMembersInjector =
            com.beltatro.android_m.vp.user.SampleFragment_MembersInjector.create(userPresenterProvider);

    this.personalFragmentMembersInjector =
            PersonalFragment_MembersInjector.create(userPresenterProvider);

    this.signActivityMembersInjector =
            SignActivity_MembersInjector.create(userPresenterProvider);

    this.safetyCheckOutFragmentMembersInjector =
            SafetyCheckOutFragment_MembersInjector.create(userPresenterProvider);

    this.setNewPhoneFragmentMembersInjector =
            SetNewPhoneFragment_MembersInjector.create(userPresenterProvider);

    this.signRecordActivityMembersInjector =
            SignRecordActivity_MembersInjector.create(userPresenterProvider);

    this.integralRecoedActivityMembersInjector =
            IntegralRecoedActivity_MembersInjector.create(userPresenterProvider);
  }

  /**
   * Each inject method hands its target to the matching injector. A null target is rejected inside
   * the injector, as UserActivity_MembersInjector does.
   */
  @Override
  public void inject(UserActivity activity) {
    userActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(IntegralToCoupon integralToCoupon) {
    integralToCouponMembersInjector.injectMembers(integralToCoupon);
  }

  @Override
  public void inject(MainFragment mainFragment) {
    mainFragmentMembersInjector.injectMembers(mainFragment);
  }

  @Override
  public void inject(SampleFragment sampleFragment) {
    sampleFragmentMembersInjector.injectMembers(sampleFragment);
  }

  @Override
  public void inject(PersonalFragment personalFragment) {
    personalFragmentMembersInjector.injectMembers(personalFragment);
  }

  @Override
  public void inject(SignActivity signActivity) {
    signActivityMembersInjector.injectMembers(signActivity);
  }

  @Override
  public void inject(SafetyCheckOutFragment safetyCheckOutFragment) {
    safetyCheckOutFragmentMembersInjector.injectMembers(safetyCheckOutFragment);
  }

  @Override
  public void inject(SetNewPhoneFragment setNewPhoneFragment) {
    setNewPhoneFragmentMembersInjector.injectMembers(setNewPhoneFragment);
  }

  @Override
  public void inject(SignRecordActivity signRecordActivity) {
    signRecordActivityMembersInjector.injectMembers(signRecordActivity);
  }

  @Override
  public void inject(IntegralRecoedActivity integralRecoedActivity) {
    integralRecoedActivityMembersInjector.injectMembers(integralRecoedActivity);
  }

  /**
   * Both setters reject null immediately. build() then rejects any setter that was never called,
   * naming the missing type's canonical class name.
   */
  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each call returns a new component with its own cached model, view and presenter, so screens
     * injected through different components do not share a presenter.
     */
    public UserComponent build() {
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
