/*
 * Members injector for the purchase-history fragment. create wraps a presenter provider.
 * injectMembers rejects a null fragment, then has FragmentInjector.inject fill the fragment from
 * that provider.
 */
package app.talent.searchgoods;

import com.beltatro.android_m.vp.main.talent.searchgoods.GoodsBuyHistoryFragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import di.FragmentInjector;

public final class GoodsBuyHistoryMembersInjector implements MembersInjector<GoodsBuyHistoryFragment> {

    public final Provider<TalentSearchGoodsPresenter> presenterProvider;

    public GoodsBuyHistoryMembersInjector(Provider<TalentSearchGoodsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GoodsBuyHistoryFragment> create(Provider<TalentSearchGoodsPresenter> presenterProvider) {
        return new GoodsBuyHistoryMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GoodsBuyHistoryFragment instance) {
        // A null fragment fails at once with a NullPointerException, and FragmentInjector is never
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentInjector.inject(instance, presenterProvider);
    }
}
