package app.presenter;

import Yh.la_2;

import app.di.RequestParams;

import ci.z_2;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public class ImagePartsFunc implements z_2<List<File>, la_2<MultipartBody.Part>> {
    public final MainPresenter mainPresenter;

    public ImagePartsFunc(MainPresenter mainPresenter) {
        this.mainPresenter = mainPresenter;
    }

    @Override
    public la_2<MultipartBody.Part> call(final List<File> files) {
        // All files go into a single multipart builder, and its whole parts list is handed to
        // la_2.e.
        return la_2.e(RequestParams.builder()
                .toMultipartBuilder(files).build().parts());
    }
}
