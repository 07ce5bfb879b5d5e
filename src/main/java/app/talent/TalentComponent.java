/*
 * Declares the seven screen types this component can fill. AppComponent, as a dependency, supplies
 * the API manager, cache holder and lifecycle provider, and TalentModule supplies the view and the
 * model; each inject call fills the given screen's members from those.
 */
package app.talent;

import app.di2.AppComponent;

import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;
import com.beltatro.android_m.vp.main.talent.activity.BrandsFilter;
import com.beltatro.android_m.vp.main.talent.activity.CommentActivity;
import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;
import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;
import com.beltatro.android_m.vp.main.talent.fragment.EditPublishFragment;
import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

/**
 * The module's provides methods carry this same scope, so their results are cached per component
 * instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = TalentModule.class)
public interface TalentComponent {
    void inject(TalentListFragment talentListFragment);

    void inject(CommentActivity commentActivity);

    void inject(TalentShareActivity talentShareActivity);

    void inject(EditPublishFragment editPublishFragment);

    void inject(CynoRelGoods cynoRelGoods);

    void inject(SearchTalentActivity searchTalentActivity);

    void inject(BrandsFilter brandsFilter);
}
