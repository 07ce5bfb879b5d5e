package app.presenter;

import Yh.la_2;

import app.api.ApiManager;

import ci.z_2;

import com.beltatro.android_m.entity.UploadImageEntity;

import app.di.ApiUrls;

import okhttp3.MultipartBody;

/**
 * Sends each multipart part to the image upload URL, using the manager of the presenter it holds.
 */
public class UploadImageMapper implements z_2<MultipartBody.Part, la_2<UploadImageEntity>> {

    public final TalentPresenter presenter;

    public UploadImageMapper(TalentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public la_2<UploadImageEntity> call(MultipartBody.Part body) {
        // getView is declared to return Initializable. The cast holds because TalentPresenter is
        // only ever built with an ApiManager.
        return ((ApiManager) TalentPresenter.getView(presenter)).getMemberApi().uploadImage(ApiUrls.UPLOAD_IMAGE, body);
    }
}
