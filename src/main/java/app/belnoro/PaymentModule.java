package app.belnoro;

import app.contract.PaymentTicketAdapter;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import app.presenter.GroupCarPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity's view and model, one of each per activity scope.
 */
@Module
public class PaymentModule {

    public final PaymentTicketAdapter.View view;

    public PaymentModule(PaymentTicketAdapter.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PaymentTicketAdapter.View provideView() {
        return view;
    }

    /**
     * The GroupCarPresenter argument is handed back unchanged as the Model.
     */
    @ActivityScope
    @Provides
    public PaymentTicketAdapter.Model providePresenter(GroupCarPresenter view) {
        return view;
    }
}
