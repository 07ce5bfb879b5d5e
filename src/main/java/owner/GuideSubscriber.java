/*
 * Observer for a guide result. It logs each value's code, then passes the value to the presenter's
 * root view through showGuide. Errors are only logged after the base observer has handled them.
 */
package owner;

import android.util.Log;

import com.beltatro.android_m.entity.GuideEntity;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

public class GuideSubscriber extends BaseObserver<GuideEntity> {

    public final OwnerPresenter presenter;

    public GuideSubscriber(  OwnerPresenter presenter, LifecycleProvider provider){
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(GuideEntity guideEntity) {
        super.onNext(guideEntity);
        Log.e("noerr",guideEntity.getCode());
        presenter.getRootView().showGuide(guideEntity);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        Log.e("err",e.toString());
    }
}
