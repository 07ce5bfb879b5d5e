/*
 * Module that provides the view passed to its constructor and exposes GroupCarPresenter as the
 * screen's model interface, with both provides methods activity-scoped.
 */
package exchange.coupon.di;

import app.presenter.GroupCarPresenter;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import contract.ExchangeCouponContract.ExchangeCouponModel;
import contract.ExchangeCouponContract.ExchangeCouponViewContract;

@Module
public class ExchangeCouponModule {

    private final ExchangeCouponViewContract carContract;

    public ExchangeCouponModule(ExchangeCouponViewContract carContract) {
        this.carContract = carContract;
    }

    @ActivityScope
    @Provides
    public ExchangeCouponViewContract provideCarContract() {
        return carContract;
    }

    @ActivityScope
    @Provides
    public ExchangeCouponModel provideExchangeModel(GroupCarPresenter model) {
        return model;
    }
}
