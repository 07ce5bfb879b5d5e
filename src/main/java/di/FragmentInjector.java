package di;

import com.beltatro.android_m.core.AppBaseFragment;

import javax.inject.Provider;

import mvp.BasePresenter2;

/**
 * Sets the presenter of a fragment from its provider, for the fragments' member injectors.
 */
public class FragmentInjector {

    public static <P extends BasePresenter2<?, ?>> void injectPresenter(AppBaseFragment<P> instance, Provider<P> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static <P extends BasePresenter2<?, ?>> void inject(AppBaseFragment<P> instance, Provider<P> presenterProvider) {
        injectPresenter(instance, presenterProvider);
    }
}
