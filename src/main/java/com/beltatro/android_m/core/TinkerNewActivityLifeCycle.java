/*
 * A lifecycle contract whose callbacks take the host Activity as an argument, so an implementation
 * can supply a layout view and react to each stage from onCreate through onDestroy. Extending
 * Parcelable lets implementations travel in an Intent or Bundle.
 */
package com.beltatro.android_m.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.View;

public interface TinkerNewActivityLifeCycle extends Parcelable {
    public View getLayoutView(Activity activity);

    public void onCreate(@Nullable Bundle savedInstanceState, Activity activity);

    public void onStart(Activity activity);

    public void onResume(Activity activity);

    public void onPause(Activity activity);

    public void onStop(Activity activity);

    public void onDestroy(Activity activity);

}
