/*
 * Dagger factory that creates MyCouponsPresenter through its empty constructor and then fills in
 * the model, view and data source by members injection, so the presenter is not ready until get
 * returns. Each call yields a new instance.
 */
package app.coupons.mycoupons;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class MyCouponsPresenterFactory implements Factory<MyCouponsPresenter> {
    public final MembersInjector<MyCouponsPresenter> membersInjector;

    public MyCouponsPresenterFactory(MembersInjector<MyCouponsPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public MyCouponsPresenter get() {
        MyCouponsPresenter presenter = new MyCouponsPresenter();
        MembersInjectors.injectMembers(this.membersInjector, presenter);
        return presenter;
    }

    public static Factory<MyCouponsPresenter> create(MembersInjector<MyCouponsPresenter> membersInjector) {
        return new MyCouponsPresenterFactory(membersInjector);
    }
}
