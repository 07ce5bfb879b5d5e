/*
 * Declares the activity-scoped Dagger component for the talent screens, which draws bindings from
 * TalentModule and from a parent AppComponent; DaggerTalentComponent implements it.
 */
package com.beltatro.android_m.vp.main.talent;

import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;
import com.beltatro.android_m.vp.main.talent.activity.BrandsFilter;
import com.beltatro.android_m.vp.main.talent.activity.CommentActivity;
import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;
import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;
import com.beltatro.android_m.vp.main.talent.fragment.EditPublishFragment;
import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TalentModule.class, dependencies = AppComponent.class)
public interface TalentComponent {
    /**
     * One inject overload per target type; Dagger needs the concrete parameter type to find the
     * fields to fill, so a new screen needs its own method here.
     */
    void inject(TalentListFragment talentListFragment);

    void inject(CommentActivity commentActivity);

    void inject(TalentShareActivity shareActivity);

    void inject(EditPublishFragment editPublishFragment);

    void inject(CynoRelGoods cynoRelGoods);

    void inject(SearchTalentActivity searchTalentActivity);

    void inject(BrandsFilter brandsFilter);
}
