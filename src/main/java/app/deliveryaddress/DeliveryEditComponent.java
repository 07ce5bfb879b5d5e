/*
 * Declares the activity-scoped injection entry points for the two delivery-address fragments. It
 * depends on AppComponent for app-wide services and on DeliveryEditModule for the views and the
 * presenter bindings.
 */
package app.deliveryaddress;

import app.di2.AppComponent;

import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryAddressFragment;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DeliveryEditModule.class)
public interface DeliveryEditComponent {
  void inject(DeliveryEditFragment deliveryEditFragment);
  void inject(DeliveryAddressFragment fragment);
}
