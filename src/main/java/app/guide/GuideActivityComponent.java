/*
 * Dagger component, scoped per activity, that takes shared bindings from AppComponent and module
 * bindings from SingleProductModule. It fills the injected fields of seven guide screens.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.AllProductListActivity;
import com.beltatro.android_m.vp.main.owner.guide.CouponInfoActivity;
import com.beltatro.android_m.vp.main.owner.guide.EditGoodsActivity;
import com.beltatro.android_m.vp.main.owner.guide.ProductListByParamActivity;
import com.beltatro.android_m.vp.main.owner.guide.PushGroundingActivity;
import com.beltatro.android_m.vp.main.owner.guide.SalesRecordActivity;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import app.di2.AppComponent;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SingleProductModule.class)
public interface GuideActivityComponent {
    /**
     * Dagger generates one injection method for each overload. An activity that is not listed here
     * cannot be injected through this component.
     */
    void inject(EditGoodsActivity activity);

    void inject(PushGroundingActivity activity);

    void inject(SalesRecordActivity activity);

    void inject(CouponInfoActivity activity);

    void inject(ProductListByParamActivity activity);

    void inject(SingleProductActivity activity);

    void inject(AllProductListActivity activity);
}
