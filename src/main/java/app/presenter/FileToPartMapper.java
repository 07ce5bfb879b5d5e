/*
 * Rx step used in TalentPresenter.uploadImages. It first stores the compressed file list on the
 * presenter, where getImageFiles later reads it. It then turns that list into multipart parts and
 * emits them one at a time for the next upload step.
 */
package app.presenter;

import rx.Observable;

import rx.functions.Func1;

import app.di.RequestParams;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class FileToPartMapper implements Func1<List<File>, Observable<MultipartBody.Part>> {

    public final TalentPresenter presenter;

    public FileToPartMapper(TalentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<MultipartBody.Part> call(List<File> files) {
        TalentPresenter.setSelectedFiles(presenter, files);

        return Observable.from(RequestParams.builder().buildUploadFiles(files).build().parts());
    }
}
