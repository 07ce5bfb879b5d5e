/*
 * Sets up a window with no title and a transparent background, whose content comes from the
 * subclass's onCreateView during onCreate. Each onStart sizes the window from the screen. Width is
 * mWidthScale of the screen width; height is mHeightScale of the screen height, or wrap-content
 * when that is 0. Then setUiBeforShow runs. Scales set before show take effect, and setUiBeforShow
 * runs again on every restart.
 */
package com.beltatro.android_m.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.StyleRes;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.ref.WeakReference;

/**
 * 对话框基类：子类在 onCreateView 中建立内容并设定宽高比例，显示前由 setUiBeforShow 填充界面
 */
public abstract class BaseDialog extends android.app.Dialog {

    public WeakReference<Context> context;
    /**
     * 宽、高占屏幕的比例；高度为 0 时按内容
     */
    public float mWidthScale = 1f;
    public float mHeightScale = 0f;
    /**
     * 对话框能否随触摸移动
     */
    public boolean mIsMove;

    public BaseDialog(Context context) {
        super(context);
        this.context = new WeakReference<>(context);
    }

    public abstract View onCreateView();

    /**
     * 显示前设置界面
     */
    public abstract boolean setUiBeforShow();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(onCreateView());
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // On a 1080-pixel-wide screen, a scale of 0.85 gives 918 pixels.
        int width = (int) (metrics.widthPixels * mWidthScale);
        int height = mHeightScale > 0 ? (int) (metrics.heightPixels * mHeightScale) : ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(width, height);
        setUiBeforShow();
    }

    public BaseDialog widthScale(float widthScale) {
        this.mWidthScale = widthScale;
        return this;
    }

    public void heightScale(float heightScale) {
        this.mHeightScale = heightScale;
    }

    public void setIsMove(boolean isMove) {
        this.mIsMove = isMove;
    }

    /**
     * 对话框窗口在屏幕中的位置
     */
    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    /**
     * 以指定的窗口动画显示
     */
    public void show(@StyleRes int animStyle) {
        getWindow().setWindowAnimations(animStyle);
        show();
    }

    public int dp2px(float dp) {
        // Adding 0.5 before the cast rounds the result, so 16dp at density 3 gives 48.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
