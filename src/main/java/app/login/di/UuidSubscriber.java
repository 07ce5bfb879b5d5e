/*
 * Receives the device-identifier upload reply. It only writes to the log under the "uuid" tag, the
 * name and value on success or the error message on failure, and leaves the login view untouched.
 */
package app.login.di;

import android.util.Log;

import app.di2.BaseObserver;
import app.guide.TextPair;

import lifecycle.LifecycleProvider;

public class UuidSubscriber extends BaseObserver<TextPair> {
    public final LoginPresenter presenter;

    public UuidSubscriber(LoginPresenter presenter, LifecycleProvider provider) {

        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onNext(TextPair bean) {

        super.onNext(bean);

        Log.e("uuid",bean.getName()+bean.getValue());

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        Log.e("uuid","error"+e.getMessage());

    }
}
