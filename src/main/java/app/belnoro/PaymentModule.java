/*
 * Dagger module for the payment screen. It hands out the view given to its constructor and
 * supplies the injected GroupCarPresenter as the PaymentContract.Model, so the presenter's model
 * is that object.
 */
package app.belnoro;

import app.contract.PaymentContract;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import app.presenter.GroupCarPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PaymentModule {

    public final PaymentContract.View view;

    public PaymentModule(PaymentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PaymentContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public PaymentContract.Model provideModel(GroupCarPresenter presenter) {
        return presenter;
    }
}
