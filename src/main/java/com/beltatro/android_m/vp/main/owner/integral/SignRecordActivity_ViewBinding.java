/*
 * Binds SignRecordActivity's record list. The constructor finds the required RecyclerView by id in
 * the source view and assigns it to the target. unbind() clears that field and drops the target
 * reference, and throws if it has already run.
 */
package com.beltatro.android_m.vp.main.owner.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

/**
 * Binds the activity's record list to the view in the given layout and clears it again on unbind.
 */
public class SignRecordActivity_ViewBinding<T extends SignRecordActivity> implements Unbinder {
    public T target;

    @UiThread
    public SignRecordActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a RecyclerView.
        target.recordRecycleView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'recordRecycleView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind() has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recordRecycleView = null;

        this.target = null;
    }
}
