/*
 * Uploads one multipart image part through the main API's refund file endpoint, reaching
 * apiManager through MainPresenter's static accessor.
 */
package app.presenter;

import rx.Observable;

import app.api.ApiManager;

import rx.functions.Func1;

import com.beltatro.android_m.entity.UploadImgEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import okhttp3.MultipartBody;

/**
 * Used with concatMap in MainPresenter.uploadImages, so parts are sent one at a time in their
 * original order.
 */
public class ImageUploadFunc implements Func1<MultipartBody.Part, Observable<BaseEntity<UploadImgEntity>>> {
    public final MainPresenter mainPresenter;

    public ImageUploadFunc(MainPresenter mainPresenter) {
        this.mainPresenter = mainPresenter;
    }

    @Override
    public Observable<BaseEntity<UploadImgEntity>> call(MultipartBody.Part part) {
        // getModel is typed Initializable, so the cast to ApiManager is needed to reach
        // getMainApi.
        return ((ApiManager) MainPresenter.getApiManager(mainPresenter)).getMainApi().uploadRefundFile(part);
    }
}
