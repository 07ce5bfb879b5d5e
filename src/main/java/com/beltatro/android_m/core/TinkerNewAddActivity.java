/*
 * Hosts a lifecycle delegate passed in the launching intent's extras under "NewActivity". onCreate
 * reads the delegate as a Parcelable, takes its content view, and each later callback forwards to
 * it with this activity as the argument. If the extras or that entry are missing, the field stays
 * null, no content view is set and no callback forwards anything.
 */
package com.beltatro.android_m.core;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * 宿主activity：从intent的"NewActivity"参数中取出TinkerNewActivityLifeCycle，
 * 由它提供布局并把各生命周期回调转发给它
 */
public class TinkerNewAddActivity extends AppCompatActivity {

    public TinkerNewActivityLifeCycle activityLifeCycle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // A Parcelable of another type stored under the same key makes this cast throw
        // ClassCastException.
        activityLifeCycle = null == bundle ? null : (TinkerNewActivityLifeCycle) bundle.getParcelable("NewActivity");
        if (null != activityLifeCycle) {
            // The layout is set before the delegate's onCreate, so that call already sees the
            // inflated views.
            setContentView(activityLifeCycle.getLayoutView(this));
            activityLifeCycle.onCreate(savedInstanceState,this);
        }
    }

    @Override
    public void onDestroy() {
        // Each override runs the framework's own callback first and then the delegate's.
        super.onDestroy();
        if(null != activityLifeCycle){
            activityLifeCycle.onDestroy(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(null != activityLifeCycle){
            activityLifeCycle.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(null != activityLifeCycle){
            activityLifeCycle.onResume(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(null != activityLifeCycle){
            activityLifeCycle.onStart(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(null != activityLifeCycle){
            activityLifeCycle.onStop(this);
        }
    }
}
