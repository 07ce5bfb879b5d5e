/*
 * Dagger members injector for PagePresenter. It keeps one Provider each for the lifecycle
 * provider, the model and the view. injectMembers calls get on all three: the data source field is
 * assigned directly, while the model and view go through the @Inject setters setModel and setView.
 * A null presenter is rejected with a NullPointerException before any provider is touched.
 */
package app.coupons.presenter;

import javax.inject.Provider;

import mvp.BaseModel;
import mvp.PageView;

public final class PagePresenter_MembersInjector<M extends BaseModel, V extends PageView<Data>, Data> implements dagger.MembersInjector<PagePresenter<M, V, Data>> {
    public final Provider<lifecycle.LifecycleProvider> dataSourceProvider;
    public final Provider<M> modelProvider;
    public final Provider<V> viewProvider;

    public PagePresenter_MembersInjector(final Provider<lifecycle.LifecycleProvider> dataSourceProvider, final Provider<M>
            modelProvider, final Provider<V> viewProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public static <M extends BaseModel, V extends PageView<Data>, Data> dagger.MembersInjector<PagePresenter<M, V, Data>>
    create(final Provider<lifecycle.LifecycleProvider> dataSourceProvider, final Provider<M> modelProvider, final Provider<V>
            viewProvider) {
        return new PagePresenter_MembersInjector<M, V, Data>(dataSourceProvider, modelProvider, viewProvider);
    }

    @Override
    public void injectMembers(final PagePresenter<M, V, Data> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.dataSource = (this.dataSourceProvider.get());
            instance.setModel(modelProvider.get());
            instance.setView(viewProvider.get());
        }
    }
}
