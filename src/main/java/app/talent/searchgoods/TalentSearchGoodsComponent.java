/*
 * Dagger component for the goods-search screen. It takes dependencies from AppComponent and gets
 * its view and model bindings from TalentSearchGoodsModule. It injects three fragment types within
 * one activity scope.
 */
package app.talent.searchgoods;

import com.beltatro.android_m.vp.main.talent.searchgoods.GoodsBuyHistoryFragment;
import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsFragemnt;
import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsResultFragment;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

import app.di2.AppComponent;

/**
 * 达人荐搜索商品
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {TalentSearchGoodsModule.class})
public interface TalentSearchGoodsComponent {
    // Each overload fills one fragment type. Within one component instance they share the
    // activity-scoped presenter.
    void inject(TalentSearchGoodsFragemnt view);
    void inject(TalentSearchGoodsResultFragment fragment);
    void inject(GoodsBuyHistoryFragment fragment);
}
