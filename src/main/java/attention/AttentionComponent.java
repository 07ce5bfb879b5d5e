/*
 * Declares the Dagger component for the attention screens. It builds its graph from
 * AttentionModule plus objects that AppComponent exposes, and it injects the goods-collect and
 * brand-attention fragments within one activity scope.
 */
package attention;

import app.di2.AppComponent;

import com.beltatro.android_m.vp.main.owner.collectattention.BrandAttentionFragment;
import com.beltatro.android_m.vp.main.owner.collectattention.GoodsCollectFragment;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AttentionModule.class)
public interface AttentionComponent {
    void injectGoodsCollectFragment(GoodsCollectFragment goodsCollectFragment);
    void injectBrandAttentionFragment(BrandAttentionFragment brandAttentionFragment);
}
