/*
 * Dagger module for the coupon list page. It keeps the view instance the caller passes in and
 * exposes the injected CouponsPresenter as the page's model, both activity scoped.
 */
package app.coupons.mycoupons;

import app.coupon.CouponsPresenter;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCouponsModule {
    public final MyCouponsContract.View view;

    public MyCouponsModule(MyCouponsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MyCouponsContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public MyCouponsContract.Model provideModel(CouponsPresenter model) {
        return model;
    }

}
