/*
 * Adapts PrivateMsgModule.provideModel to a Factory: get fetches the MessagePresenter, passes it
 * through the module and rejects a null result. The component wraps this factory in DoubleCheck,
 * so the lookup is cached per component.
 */
package privatemsg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.presenter.MessagePresenter;
import privatemsg.PrivateMsgContract.Model;

import javax.inject.Provider;

public final class ProvideMsgModelFactory implements Factory<Model> {
    public final PrivateMsgModule module;
    public final Provider<MessagePresenter> modelProvider;

    public ProvideMsgModelFactory(PrivateMsgModule module, Provider<MessagePresenter> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<Model> create(PrivateMsgModule module, Provider<MessagePresenter> modelProvider) {
        return new ProvideMsgModelFactory(module, modelProvider);
    }

    @Override
    public Model get() {
        Model model = module.provideModel(modelProvider.get());
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
