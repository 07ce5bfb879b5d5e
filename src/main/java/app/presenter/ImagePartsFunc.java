package app.presenter;

import rx.Observable;

import app.di.RequestParams;

import rx.functions.Func1;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class ImagePartsFunc implements Func1<List<File>, Observable<MultipartBody.Part>> {
    public final MainPresenter mainPresenter;

    public ImagePartsFunc(MainPresenter mainPresenter) {
        this.mainPresenter = mainPresenter;
    }

    @Override
    public Observable<MultipartBody.Part> call(final List<File> files) {
        // All files go into a single multipart builder, and its whole parts list is handed to
        // Observable.from.
        return Observable.from(RequestParams.builder()
                .buildUploadFiles(files).build().parts());
    }
}
