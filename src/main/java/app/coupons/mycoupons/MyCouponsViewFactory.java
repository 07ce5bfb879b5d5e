/*
 * Dagger factory that returns the view stored in MyCouponsModule.
 */
package app.coupons.mycoupons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCouponsViewFactory implements Factory<MyCouponsContract.View> {
    public final MyCouponsModule module;

    public MyCouponsViewFactory(MyCouponsModule module) {
        this.module = module;
    }

    @Override
    public MyCouponsContract.View get() {
        MyCouponsContract.View view = this.module.provideView();
        // If the module was built with a null view, this throws a NullPointerException instead of
        // passing null on.
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    public static Factory<MyCouponsContract.View> create(MyCouponsModule module) {
        return new MyCouponsViewFactory(module);
    }
}
