/*
 * Sends plate-binding requests for the current member. The constructor reads the member's sid once
 * from UserSession. solneNorNumber passes the sid, plate number and plate type to the model, runs
 * the call on the IO scheduler and delivers results on the Android main thread. A
 * PlateNumberSubscriber then updates the view, using getmRootView for access.
 */
package solnenor;

import app.shop.ui.UserSession;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import lifecycle.LifecycleProvider;
import mvp.BasePresenter2;

import javax.inject.Inject;

import contract.PlateNumberContract;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ActivityScope
public class SolneNorNumberPresenter extends BasePresenter2<PlateNumberContract.Model,PlateNumberContract.View> implements PlateNumberContract.Presenter {

    public final String memberSid;
    public final LifecycleProvider lifecycleProvider;

    @Inject
    public SolneNorNumberPresenter(PlateNumberContract.Model model, PlateNumberContract.View view, LifecycleProvider lifecycleProvider) {
        super(model, view);
        this.lifecycleProvider = lifecycleProvider;
        // Read once, so every request from this presenter carries the sid of the user who was
        // current when it was created.
        memberSid = UserSession.getCurrentUser().getMemberSid();
    }

    // Gives PlateNumberSubscriber access to the view
    PlateNumberContract.View getmRootView() {
        return mRootView;
    }

    @Override
    public void solneNorNumber(String plateNumber, int plateType) {
        // observeOn(mainThread) is what lets the subscriber touch the view; subscribeOn(io) keeps
        // the network call off the UI thread.
        mModel.bindCarNumber(memberSid, plateNumber, plateType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlateNumberSubscriber(SolneNorNumberPresenter.this, lifecycleProvider));
    }
}
