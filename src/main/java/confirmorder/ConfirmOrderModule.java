package confirmorder;

import app.presenter.RefundPresenter;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the screen handed to the constructor, and RefundPresenter as the screen's data source.
 */
@Module
public class ConfirmOrderModule {

    public final ConfirmOrderContract.ConfirmOrderView view;

    public ConfirmOrderModule(ConfirmOrderContract.ConfirmOrderView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ConfirmOrderContract.ConfirmOrderView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public ConfirmOrderContract.ConfirmOrderModel provideModel(RefundPresenter model) {
        return model;
    }
}
