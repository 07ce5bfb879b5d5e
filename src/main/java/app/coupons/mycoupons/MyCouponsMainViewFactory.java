/*
 * Dagger factory that supplies the screen's view by asking MyCouponsMainModule for the view it was
 * constructed with.
 */
package app.coupons.mycoupons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCouponsMainViewFactory implements Factory<MyCouponsMainContract.View> {
    public final MyCouponsMainModule module;

    public MyCouponsMainViewFactory(MyCouponsMainModule module) {
        this.module = module;
    }

    @Override
    public MyCouponsMainContract.View get() {
        MyCouponsMainContract.View view = this.module.provideView();
        // If the module was created with a null view, this throws a NullPointerException with the
        // given message rather than returning null.
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    public static Factory<MyCouponsMainContract.View> create(MyCouponsMainModule module) {
        return new MyCouponsMainViewFactory(module);
    }
}
