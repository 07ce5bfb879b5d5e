package app.presenter;

import Yh.la_2;

import app.api.ApiManager;

import ci.z_2;

import com.beltatro.android_m.entity.UploadImgEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import okhttp3.MultipartBody;

/**
 * Maps one multipart part to its upload request.
 */
public class ImageUploadFunc implements z_2<MultipartBody.Part, la_2<BaseEntity<UploadImgEntity>>> {
    public final MainPresenter mainPresenter;

    public ImageUploadFunc(MainPresenter mainPresenter) {
        this.mainPresenter = mainPresenter;
    }

    @Override
    public la_2<BaseEntity<UploadImgEntity>> call(MultipartBody.Part part) {
        // getModel is typed Initializable, so the cast to ApiManager is needed to reach
        // getMainApi.
        return ((ApiManager) MainPresenter.getModel(mainPresenter)).getMainApi().uploadImage(part);
    }
}
