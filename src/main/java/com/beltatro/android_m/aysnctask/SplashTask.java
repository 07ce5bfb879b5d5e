/*
 * Holds the splash screen for about two seconds on a background thread, then calls the supplied
 * SplashInitData callback on the UI thread. The callback comes only from the one-argument
 * constructor.
 */
package com.beltatro.android_m.aysnctask;

import android.os.AsyncTask;

public class SplashTask extends AsyncTask<Void, Void, Void> {

    private static final int sleepTime = 2000;
    private SplashInitData callBack;

    public SplashTask() {}

    public SplashTask(SplashInitData callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Void doInBackground(Void... objects) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        // Both timestamps are taken one after the other, so totalTime is about 0 and the sleep
        // below lasts nearly the full 2000 ms.
        long totalTime = endTime - startTime;
        if (totalTime < sleepTime) {
            try {
                Thread.sleep(sleepTime - totalTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Runs on the UI thread once doInBackground returns, after the sleep.
        callBack.initCompleted();
    }

    public interface SplashInitData{
        void initCompleted();
    }
}
