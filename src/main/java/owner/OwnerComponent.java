/*
 * Dagger component contract for the owner screen. It is activity-scoped, built from
 * ActivityPresenterModule plus an AppComponent dependency, and injects one fragment and two order
 * activities. DaggerOwnerComponent implements it.
 */
package owner;

import app.di2.AppComponent;

import com.beltatro.android_m.vp.main.owner.OwnerFragment;
import com.beltatro.android_m.vp.main.owner.order.LogisticsActivity;
import com.beltatro.android_m.vp.main.owner.order.OwnerOrderActivity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
    modules = ActivityPresenterModule.class, dependencies = AppComponent.class)
public interface OwnerComponent {
  void injectOwnerFragment(OwnerFragment ownerFragment);

  void injectLogisticsActivity(LogisticsActivity logisticsActivity);

  void injectOwnerOrderActivity(OwnerOrderActivity ownerOrderActivity);
}
