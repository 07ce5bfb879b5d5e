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

    public final ConfirmOrderContract.RefundModel view;

    public ConfirmOrderModule(ConfirmOrderContract.RefundModel view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ConfirmOrderContract.RefundModel provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public ConfirmOrderContract.RefundView provideModel(RefundPresenter model) {
        return model;
    }
}
