/*
 * Dagger component for the order screen in activity scope, built from ActivityModule plus the
 * AppComponent's exposed objects. Its only entry point injects an OrderActivity.
 */
package app.order.di;

import app.di2.AppComponent;
import app.di3.ActivityModule;
import com.beltatro.android_m.vp.n_order.OrderActivity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        modules = ActivityModule.class,
        dependencies = AppComponent.class
)
public interface OrderComponent {
    void inject(OrderActivity activity);
}
