package di;

import com.beltatro.android_m.core.AppBaseActivity;

import javax.inject.Provider;

import mvp.BasePresenter2;

/**
 * Sets the presenter of an activity from its provider, for the activities' member injectors.
 */
public class InjectionHelper {

    public static <P extends BasePresenter2<?, ?>> void injectPresenter(AppBaseActivity<P> instance, Provider<P> presenterProvider) {
        instance.mPresenter = presenterProvider.get();
    }

    public static <P extends BasePresenter2<?, ?>> void inject(AppBaseActivity<P> instance, Provider<P> presenterProvider) {
        injectPresenter(instance, presenterProvider);
    }
}
