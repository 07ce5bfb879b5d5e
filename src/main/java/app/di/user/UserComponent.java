/*
 * Builds and holds the user feature's injection graph: the builder collects a UserModule and an
 * AppComponent, build passes itself to the constructor, and initialize wires the providers in
 * dependency order. Every activity and fragment injected through one instance draws from the same
 * memoized IntegralPresenter, built from the memoized UserService and UserView, a
 * LifecycleProvider, and the AppManager and Application taken live from the AppComponent. The ten
 * inject methods are thin delegates to per-type members injectors, and a second build from the
 * same builder yields a separate graph with its own presenter.
 */
package app.di.user;

import android.app.Application;

import app.api.ApiManager;
import app.coupon2.IntegralToCouponMembersInjector;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import app.main.ui.MainFragmentMembersInjector;
import app.presenter.UserPresenter;
import app.presenter.UserPresenterFactory;
import lifecycle.LifecycleProvider;
import app.setting.PersonalFragmentInjector;
import app.setting.accountsafe.SafetyCheckOutMembersInjector;
import app.setting.accountsafe.SetNewPhoneMembersInjector;
import appmanager.AppManager;
import com.beltatro.android_m.vp.main.MainFragment;
import com.beltatro.android_m.vp.main.owner.integral.IntegralRecoedActivity;
import com.beltatro.android_m.vp.main.owner.integral.SignActivity;
import com.beltatro.android_m.vp.main.owner.integral.SignRecordActivity;
import com.beltatro.android_m.vp.main.owner.integral2coupon.IntegralToCoupon;
import com.beltatro.android_m.vp.setting.PersonalFragment;
import com.beltatro.android_m.vp.setting.accountsafe.SafetyCheckOutFragment;
import com.beltatro.android_m.vp.setting.accountsafe.SetNewPhoneFragment;
import com.beltatro.android_m.vp.user.SampleFragment;
import com.beltatro.android_m.vp.user.UserActivity;
import com.beltatro.android_m.vp.user.UserContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import integral.IntegralRecordActivity_MembersInjector;
import integral.SignActivity_MembersInjector;
import integral.SignRecordActivity_MembersInjector;

import javax.inject.Provider;

public final class UserComponent implements UserInjector {
    public Provider<ApiManager> apiManagerProvider;

    public Provider<CacheServiceHolder> cacheServiceHolderProvider;

    public Provider<UserPresenter> userPresenterProvider;

    public Provider<UserContract.UserService> userServiceProvider;

    public Provider<UserContract.UserView> userViewProvider;

    public Provider<LifecycleProvider> lifecycleProvider;

    public Provider<AppManager> appManagerProvider;

    public Provider<Application> applicationProvider;

    /**
     * Shared by all ten members injectors below, so every object injected through this component
     * is handed the same presenter provider.
     */
    public Provider<IntegralPresenter> integralPresenterProvider;

    public MembersInjector<UserActivity> userActivityInjector;

    public MembersInjector<IntegralToCoupon> integralToCouponInjector;

    public MembersInjector<MainFragment> mainFragmentInjector;

    public MembersInjector<SampleFragment> sampleFragmentInjector;

    public MembersInjector<PersonalFragment> personalFragmentInjector;

    public MembersInjector<SignActivity> signActivityInjector;

    public MembersInjector<SafetyCheckOutFragment> safetyCheckOutInjector;

    public MembersInjector<SetNewPhoneFragment> setNewPhoneInjector;

    public MembersInjector<SignRecordActivity> signRecordInjector;

    public MembersInjector<IntegralRecoedActivity> integralRecordInjector;

    /**
     * build calls this only after rejecting a missing module or AppComponent; constructing
     * directly from an incomplete builder defers the failure to the first get of a provider that
     * reads the missing part.
     */
    public UserComponent(UserComponentBuilder builder) {
        initialize(builder);
    }

    public static UserComponentBuilder builder() {
        return new UserComponentBuilder();
    }

    /**
     * Each create call captures the current value of the provider fields it is given, so these
     * assignments must stay in dependency order; moving a line above one it reads would pass null
     * into that factory.
     */
    private void initialize(final UserComponentBuilder builder) {
        this.apiManagerProvider = new ApiManagerProvider(this, builder);
        this.cacheServiceHolderProvider = new CacheServiceHolderProvider(this, builder);
        // DoubleCheck memoizes, so one UserPresenter exists per component. ApiManagerProvider and
        // CacheServiceHolderProvider are asked only on that first get.
        this.userPresenterProvider = DoubleCheck.provider(UserPresenterFactory.create(MembersInjectors.noOp(), apiManagerProvider, cacheServiceHolderProvider));

        // Memoized too; because UserModule.provideUserService returns the presenter it is given,
        // the UserService handed out here is the same object as the memoized UserPresenter.
        this.userServiceProvider = DoubleCheck.provider(UserServiceProvider.create(UserComponentBuilder.getModule(builder), userPresenterProvider));
        // The module returns the view passed to its constructor, so memoizing keeps that one view;
        // a null view makes the first get throw.
        this.userViewProvider = DoubleCheck.provider(UserViewProvider.create(UserComponentBuilder.getModule(builder)));
        this.lifecycleProvider = new RxContextProvider(this, builder);
        // AppManagerProvider and ApplicationProvider are not memoized, so each of their gets goes
        // back to the AppComponent captured from the builder.
        this.appManagerProvider = new AppManagerProvider(this, builder);
        this.applicationProvider = new ApplicationProvider(this, builder);
        // DoubleCheck is lazy, so the single IntegralPresenter per component is built on its first
        // get rather than here.
        this.integralPresenterProvider = DoubleCheck.provider(IntegralPresenter_Factory.create(MembersInjectors.noOp(), userServiceProvider, userViewProvider, lifecycleProvider, appManagerProvider, applicationProvider));
        // UserActivityMembersInjector and SampleMembersInjector only store the provider at
        // creation, so they cause no presenter to be built until an inject call.
        this.userActivityInjector = UserActivityMembersInjector.create(integralPresenterProvider);
        this.integralToCouponInjector = IntegralToCouponMembersInjector.create(integralPresenterProvider);
        this.mainFragmentInjector = MainFragmentMembersInjector.create(integralPresenterProvider);
        this.sampleFragmentInjector = SampleMembersInjector.create(integralPresenterProvider);
        this.personalFragmentInjector = PersonalFragmentInjector.create(integralPresenterProvider);
        this.signActivityInjector = SignActivity_MembersInjector.create(integralPresenterProvider);
        this.safetyCheckOutInjector = SafetyCheckOutMembersInjector.create(integralPresenterProvider);
        this.setNewPhoneInjector = SetNewPhoneMembersInjector.create(integralPresenterProvider);
        this.signRecordInjector = SignRecordActivity_MembersInjector.create(integralPresenterProvider);
        this.integralRecordInjector = IntegralRecordActivity_MembersInjector.create(integralPresenterProvider);
    }

    /**
     * Each inject method forwards to its injector; the UserActivity and SampleFragment injectors
     * throw NullPointerException for a null argument before touching the presenter.
     */
    @Override
    public void injectUserActivity(UserActivity activity) {
        userActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectIntegralToCoupon(IntegralToCoupon integralToCoupon) {
        integralToCouponInjector.injectMembers(integralToCoupon);
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
        mainFragmentInjector.injectMembers(mainFragment);
    }

    @Override
    public void injectSampleFragment(SampleFragment sampleFragment) {
        sampleFragmentInjector.injectMembers(sampleFragment);
    }

    @Override
    public void injectPersonalFragment(PersonalFragment personalFragment) {
        personalFragmentInjector.injectMembers(personalFragment);
    }

    @Override
    public void injectSignActivity(SignActivity signActivity) {
        signActivityInjector.injectMembers(signActivity);
    }

    @Override
    public void injectSafetyCheckOut(SafetyCheckOutFragment safetyCheckOutFragment) {
        safetyCheckOutInjector.injectMembers(safetyCheckOutFragment);
    }

    @Override
    public void injectSetNewPhone(SetNewPhoneFragment setNewPhoneFragment) {
        setNewPhoneInjector.injectMembers(setNewPhoneFragment);
    }

    @Override
    public void injectSignRecord(SignRecordActivity signRecordActivity) {
        signRecordInjector.injectMembers(signRecordActivity);
    }

    @Override
    public void injectIntegralRecord(IntegralRecoedActivity integralRecordEntryActivity) {
        integralRecordInjector.injectMembers(integralRecordEntryActivity);
    }

    /**
     * Collects the two required inputs; both setters return this for chaining, and setting either
     * twice keeps the last value.
     */
    public static final class UserComponentBuilder {
        public UserModule module;

        public AppComponent appComponent;

        public UserComponentBuilder() {
        }

        public UserComponentBuilder userModule(UserModule module) {
            // checkNotNull throws NullPointerException at once, so a null module fails here
            // instead of at build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public UserComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Returns the UserInjector interface; a missing input raises IllegalStateException naming
         * its type, with the module checked first, and each call makes a fresh component.
         */
        public UserInjector build() {
            if (module == null) {
                throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new UserComponent(this);
        }

        /**
         * Static accessors read during initialize and by the AppComponent-backed providers at
         * their construction, so later setter calls do not reach an existing component.
         */
        public static UserModule getModule(UserComponentBuilder builder) {
            return builder.module;
        }

        public static AppComponent getAppComponent(UserComponentBuilder builder) {
            return builder.appComponent;
        }
    }
}
