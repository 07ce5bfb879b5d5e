package com.beltatro.android_m.widget.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;

/**
 * Binds the picker's wheel and its cancel and confirm buttons, as ButterKnife generates it for
 * WheelSelectorWindow.
 */
public class WheelSelectorWindow_ViewBinding implements Unbinder {
    public WheelSelectorWindow target;

    public View viewCancel;

    public View viewConfirm;

    @UiThread
    public WheelSelectorWindow_ViewBinding(final WheelSelectorWindow target, View source) {
        this.target = target;
        target.mWheelView = Utils.findRequiredViewAsType(source, R.id.wv_picker, "field 'mWheelView'", WheelView.class);
        viewCancel = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancel'");
        viewCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel(p0);
            }
        });
        viewConfirm = Utils.findRequiredView(source, R.id.confirm_btn, "method 'submit'");
        viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mWheelView = null;
        target = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
