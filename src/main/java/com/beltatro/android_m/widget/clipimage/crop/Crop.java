package com.beltatro.android_m.widget.clipimage.crop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

/**
 * Builds the request to cut a picture for the avatar: the source picture, the file the cut goes
 * to, and whether it is cut to a square. The result comes back to onActivityResult with
 * REQUEST_CROP; getOutput tells where the cut picture is.
 */
public class Crop {
    public static final int REQUEST_CROP = 6709;
    /**
     * Result code when the source holds no picture that can be read.
     */
    public static final int RESULT_ERROR = 404;
    public static final String EXTRA_SQUARE = "crop_square";

    public final Intent cropIntent;

    public Crop(Uri source) {
        cropIntent = new Intent();
        cropIntent.setData(source);
    }

    public Crop output(Uri output) {
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        return this;
    }

    /**
     * true cuts the largest centred square; false keeps the whole picture.
     */
    public Crop setCropType(boolean square) {
        cropIntent.putExtra(EXTRA_SQUARE, square);
        return this;
    }

    public Intent getIntent(Context context) {
        cropIntent.setClass(context, CropImageActivity.class);
        return cropIntent;
    }

    public void start(Context context, Fragment fragment) {
        fragment.startActivityForResult(getIntent(context), REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    }
}
