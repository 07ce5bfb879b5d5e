/*
 * Observer for a picture upload that also cleans up the compressed image file. It takes the
 * presenter's current imageFile at construction, shows the result or a failure message, and
 * deletes that file when the stream ends. In RxJava 1 onCompleted and onError exclude each other,
 * so the delete runs once per upload whichever way it ends.
 */
package app.di.user;

import android.text.TextUtils;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.PersonalUploadPicEntity;
import com.beltatro.android_m.vp.user.UserContract;

import java.io.File;

import util.Logger;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class UploadPicSubscriber extends BaseObserver<PersonalUploadPicEntity> {


    public final IntegralPresenter presenter;
    /**
     * The compressed copy of this upload, taken when the subscriber is made; a later upload
     * replaces presenter.imageFile.
     */
    public final File imgUpFile;

    public UploadPicSubscriber(IntegralPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.imgUpFile = presenter.imageFile;
    }

    @Override
    public void onNext(PersonalUploadPicEntity entity) {
        presenter.getRootView().hideLoading();
        // A null entity is treated as a failed upload and shows the fixed failure message, and the
        // file is still deleted later in onCompleted.
        if (entity == null) {
            presenter.getRootView().showMessage("上传失败");
        } else {
            if(presenter.getRootView() instanceof UserContract.UserView){
                // The view check tests for UserContract.UserView, but onPicUploaded is called on
                // the root view without a cast.
                presenter.getRootView().onPicUploaded(entity);
            }
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        presenter.getRootView().hideLoading();
        // The compressed file of this upload is deleted on completion, and also on error. A failed
        // delete is only logged.
        boolean isRemoved = imgUpFile.delete();
        if (!isRemoved) {
            Logger.warn("CompressPicAsyncTask", String.format("Couldn't remove compress file in path: %s", imgUpFile.getAbsolutePath()));
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.getRootView().hideLoading();
        if (!TextUtils.isEmpty(t.getMessage()))
            presenter.getRootView().showMessage(t.getMessage());
        if (!imgUpFile.delete()) {
            Logger.warn("CompressPicAsyncTask", String.format("Couldn't remove compress file in path: %s", imgUpFile.getAbsolutePath()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading is shown only when AppLike.enabled is set, while both terminal paths hide it.
        if (AppLike.enabled) presenter.getRootView().showLoading();
    }
}
