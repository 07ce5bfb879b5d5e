/*
 * Runs a background deletion of every entry in the image directory, then reports success or
 * failure with a toast on the UI thread; doInBackground's boolean result decides which message
 * onPostExecute shows.
 */
package com.beltatro.android_m.aysnctask;

import android.os.AsyncTask;

import com.beltatro.android_m.R;
import di.AppDirs;
import app.shop.ui.FileUtils;
import app.shop.ui.ToastUtils;

import java.io.File;

public class CleanCacheTask extends AsyncTask<Void, Void, Boolean> {

    public CleanCacheTask() {

    }

    @Override
    protected void onPreExecute() {  }

    @Override
    protected Boolean doInBackground(Void... objects) {
        try {
            File dirFile = AppDirs.imageDir;
            // A missing directory counts as already clean, so the task reports success.
            if (!dirFile.exists()) {
                return true;
            }

            File[] fileList = dirFile.listFiles();
            for (File f : fileList) {
                FileUtils.deleteFile(f);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when an exception escaped the loop, which leads to the failure toast.
        return false;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (success) {
            ToastUtils.showToast(R.string.clean_done);
        } else {
            ToastUtils.showToast(R.string.clean_failed);
        }
    }
}
