/*
 * Pins the window to the bottom of the screen by setting bottom gravity on every start, after
 * BaseDialog has sized it.
 */
package com.beltatro.android_m.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * 从屏幕底部弹出的对话框
 */
public abstract class BottomBaseDialog extends BaseDialog {

    public BottomBaseDialog(Context context) {
        super(context);
    }

    /**
     * animateView 为触发弹出的视图；对话框总是贴着屏幕底部弹出
     */
    public BottomBaseDialog(Context context, View animateView) {
        this(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set after sizing, this replaces any gravity set earlier.
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
