/*
 * Dagger module that supplies the view given at construction and binds RefundModel to the injected
 * RefundPresenter. Both bindings are ActivityScope.
 */
package app.refund;

import app.presenter.RefundPresenter;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RefundExpressModule {

    public RefundContract.RefundView view;

    public RefundExpressModule(RefundContract.RefundView view) {
        this.view=view;
    }

    @ActivityScope
    @Provides
    public RefundContract.RefundView provideView(){ return view;}

    @ActivityScope
    @Provides
    public RefundContract.RefundModel provideModel(RefundPresenter presenter){return presenter;}
}
