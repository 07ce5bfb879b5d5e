/*
 * No-argument callback invoked when a dialog's right button is tapped.
 */
package com.beltatro.android_m.widget.dialog;

/**
 * 对话框右侧按钮点击
 */
public interface OnBtnRightClick {
    void onBtnRightClick();
}
