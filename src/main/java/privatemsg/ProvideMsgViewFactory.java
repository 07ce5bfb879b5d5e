package privatemsg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import privatemsg.PrivateMsgContract.View2;

public final class ProvideMsgViewFactory implements Factory<View2> {
    public final PrivateMsgModule module;

    public ProvideMsgViewFactory(PrivateMsgModule module) {
        this.module = module;
    }

    public static Factory<View2> create(PrivateMsgModule module) {
        return new ProvideMsgViewFactory(module);
    }

    @Override
    public View2 get() {
        // Called once per component because the component caches this factory. A null view throws
        // NullPointerException.
        View2 provideView = module.provideView();
        return Preconditions.checkNotNull(provideView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
