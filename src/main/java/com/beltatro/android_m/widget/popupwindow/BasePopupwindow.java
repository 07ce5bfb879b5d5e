/*
 * A PopupWindow base that can dim the host activity's window to half alpha while shown, then
 * restores full alpha on dismiss and tells an OnSelectedListener. The activity is held weakly, and
 * each window change is skipped once it has been collected. The constructor registers the popup as
 * its own dismiss listener, so a subclass that calls setOnDismissListener replaces the alpha
 * restore and the callback.
 */
package com.beltatro.android_m.widget.popupwindow;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.beltatro.android_m.entity.BaseWrapWheelString;

import java.lang.ref.WeakReference;

public class BasePopupwindow extends PopupWindow implements PopupWindow.OnDismissListener{

    public WeakReference<Activity> activityWeakReference;
    public OnSelectedListener mLisetener;

    public void setHalfTranslate(boolean halfTranslate) {
        this.halfTranslate = halfTranslate;
    }

    /**
     * Read only by the two show overrides, so it must be set before showing to take effect.
     */
    public boolean halfTranslate;
    public BasePopupwindow(Activity context) {
        activityWeakReference = new WeakReference<>(context);
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss() {
        // Alpha is reset to 1 on every dismiss, even when the window was never dimmed.
        if (activityWeakReference.get()!=null){
            WindowManager.LayoutParams layoutParams = activityWeakReference.get().getWindow().getAttributes();
            layoutParams.alpha = 1.0f;
            activityWeakReference.get().getWindow().setAttributes(layoutParams);
        }
        // The listener is told only after the window alpha has been restored.
        if (null!=mLisetener)
            mLisetener.dismiss();
    }

    public void setLisetener(OnSelectedListener lisetener) {
        mLisetener = lisetener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (halfTranslate) {
            if (activityWeakReference.get() != null) {
                WindowManager.LayoutParams layoutParams = activityWeakReference.get().getWindow().getAttributes();
                layoutParams.alpha = 0.5f;
                activityWeakReference.get().getWindow().setAttributes(layoutParams);
            }
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (halfTranslate) {
            if (activityWeakReference.get() != null) {
                WindowManager.LayoutParams layoutParams = activityWeakReference.get().getWindow().getAttributes();
                layoutParams.alpha = 0.5f;
                activityWeakReference.get().getWindow().setAttributes(layoutParams);
            }
        }
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * callBackSelectedItem is not called in this class; only dismiss is invoked, from onDismiss.
     */
    public interface OnSelectedListener<T extends BaseWrapWheelString>{
        void callBackSelectedItem(T t);
        void dismiss();
    }
}
