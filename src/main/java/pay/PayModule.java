/*
 * Supplies the pay screen's view, fixed when the module is constructed, and reuses the injected
 * OrderPresenter as the pay model; both are activity-scoped.
 */
package pay;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import app.presenter.OrderPresenter;

@Module
public class PayModule {

    public final PayContract.View view;

    /**
     * Stored unchecked, so a null fails only later, at the null check in
     * PayModule_ProvideViewFactory.
     */
    public PayModule(PayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PayContract.View provideView() {
        return view;
    }

    /**
     * 此model 直接使用的是 OrderPresenter
     */
    @ActivityScope
    @Provides
    public PayContract.Model provideModel(OrderPresenter presenter) {
        return presenter;
    }
}
