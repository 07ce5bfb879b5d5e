package app.presenter;

import rx.Observable;

import app.api.ApiManager;

import rx.functions.Func1;

import com.beltatro.android_m.entity.UploadImageEntity;

import app.di.ApiUrls;

import okhttp3.MultipartBody;

/**
 * Sends each multipart part to the image upload URL, using the manager of the presenter it holds.
 */
public class UploadImageMapper implements Func1<MultipartBody.Part, Observable<UploadImageEntity>> {

    public final TalentPresenter presenter;

    public UploadImageMapper(TalentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<UploadImageEntity> call(MultipartBody.Part body) {
        // getView is declared to return Initializable. The cast holds because TalentPresenter is
        // only ever built with an ApiManager.
        return ((ApiManager) TalentPresenter.getApiManager(presenter)).getTalentApi().uploadImage(ApiUrls.UPLOAD_IMAGE, body);
    }
}
