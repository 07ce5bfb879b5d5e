/*
 * Does all of its work in onCreate and finishes at once. It decodes the source picture from the
 * intent's data, optionally cuts the centred square, and writes a JPEG at quality 90 to the output
 * URI. It then returns that URI under MediaStore.EXTRA_OUTPUT with RESULT_OK.
 */
package com.beltatro.android_m.widget.clipimage.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Cuts the picture of Crop's request and writes it as a JPEG to the requested output, then hands
 * the output back; a source that is no readable picture gives Crop.RESULT_ERROR.
 */
public class CropImageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap source = null;
        try (InputStream in = getContentResolver().openInputStream(intent.getData())) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        if (source == null || output == null) {
            setResult(Crop.RESULT_ERROR);
            finish();
            return;
        }
        Bitmap cut = source;
        if (intent.getBooleanExtra(Crop.EXTRA_SQUARE, false)) {
            int side = Math.min(source.getWidth(), source.getHeight());
            // For a 400×300 picture, side is 300, so the cut starts at x 50, y 0 and is 300×300.
            cut = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        }
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            cut.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            setResult(Crop.RESULT_ERROR);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        finish();
    }
}
