package app.coupons.mycoupons;

import app.coupon.CouponsPresenter;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity's view and binds the main model to CouponsPresenter, each once per
 * activity scope.
 */
@Module
public class MyCouponsMainModule {
    public final MyCouponsMainContract.View view;

    public MyCouponsMainModule(MyCouponsMainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MyCouponsMainContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public MyCouponsMainContract.Model provideModel(CouponsPresenter model) {
        return model;
    }
}
