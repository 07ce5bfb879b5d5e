/*
 * Dagger factory that returns the view held by RefundExpressModule on each get() call. It throws
 * NullPointerException instead of returning null.
 */
package app.refund;

public final class RefundViewFactory implements dagger.internal.Factory<RefundContract.RefundView>{
    public final RefundExpressModule module;

    public RefundViewFactory(RefundExpressModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<RefundContract.RefundView> create(RefundExpressModule module){
        return new RefundViewFactory(module);
    }
    @Override
    public RefundContract.RefundView get() {
        RefundContract.RefundView view = module.provideView();
        dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
