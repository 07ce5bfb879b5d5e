/*
 * Adapts PrivateMsgModule.provideView to a Factory; a null view given to the module's constructor
 * surfaces here as a NullPointerException at the first get.
 */
package privatemsg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import privatemsg.PrivateMsgContract.View;

public final class ProvideMsgViewFactory implements Factory<View> {
    public final PrivateMsgModule module;

    public ProvideMsgViewFactory(PrivateMsgModule module) {
        this.module = module;
    }

    public static Factory<View> create(PrivateMsgModule module) {
        return new ProvideMsgViewFactory(module);
    }

    @Override
    public View get() {
        View provideView = module.provideView();
        return Preconditions.checkNotNull(provideView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
