/*
 * Members injector for the main search fragment. create wraps a presenter provider. injectMembers
 * rejects a null fragment, then has FragmentInjector.inject fill the fragment from that provider.
 */
package app.talent.searchgoods;

import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsFragemnt;

import javax.inject.Provider;

import dagger.MembersInjector;
import di.FragmentInjector;

public final class TalentSearchGoodsMembersInjector implements MembersInjector<TalentSearchGoodsFragemnt> {

    public final Provider<TalentSearchGoodsPresenter> presenterProvider;

    public TalentSearchGoodsMembersInjector(Provider<TalentSearchGoodsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TalentSearchGoodsFragemnt> create(Provider<TalentSearchGoodsPresenter> presenterProvider) {
        return new TalentSearchGoodsMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TalentSearchGoodsFragemnt instance) {
        // A null fragment fails at once with a NullPointerException, and FragmentInjector is never
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentInjector.inject(instance, presenterProvider);
    }
}
