/*
 * Dagger module that exposes the order view given to its constructor and binds the order service
 * interface to the injected MainPresenter, so code asking for OrderService receives that
 * presenter.
 */
package app.di3;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import app.order.confirm.OrderContract;
import app.presenter.MainPresenter;

/**
 *
 * @desc 模块
 */
@ActivityScope
@Module
public class ActivityModule {
    public final OrderContract.OrderView view;

    public ActivityModule(OrderContract.OrderView view) {
        this.view = view;
    }

    @Provides
    public OrderContract.OrderView provideView() {
        return view;
    }

    @Provides
    public OrderContract.OrderService providePresenter(MainPresenter presenter) {
        return presenter;
    }
}
