/*
 * Declares the activity-scoped Dagger component for the cart screen, which depends on
 * AppComponent, uses ShoppingCartModule, and injects category and shopping cart fragments.
 */
package cart;

import app.di2.AppComponent;

import com.beltatro.android_m.vp.main.home.CategoryFragment;
import com.beltatro.android_m.vp.main.shoppingcart.ShoppingCartFragment;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ShoppingCartModule.class})
public abstract interface ShoppingCartComponent
{
  public abstract void inject(CategoryFragment categoryFragment);
  
  public abstract void inject(ShoppingCartFragment shoppingCartFragment);
}
