/*
 * No-argument callback a dialog calls when its left button is clicked.
 */
package com.beltatro.android_m.widget.dialog;

/**
 * 对话框左侧按钮点击
 */
public interface OnBtnLeftClick {
    void onBtnLeftClick();
}
