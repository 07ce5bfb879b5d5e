/*
 * A bottom popup offering an album choice and a camera choice. Callers set the left (album) and
 * right (camera) callbacks and any custom texts, then call show. show runs extraWindowSetting,
 * which binds the row click handlers, so callbacks set after show have no effect until the next
 * show. Each tap dismisses the popup before running its callback, and the window alpha is kept at
 * 1 both when shown and when dismissed.
 */
package com.beltatro.android_m.widget.popupwindow;

import tracking.ClickTracker;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.dialog.OnBtnLeftClick;
import com.beltatro.android_m.widget.dialog.OnBtnRightClick;

public class SelectPicturePopupWindow extends PopupWindow {

    /**
     * The album and camera choice views of this window.
     */
    public RelativeLayout mPicture, mCamera;
    /**
     * Labels inside the camera and album rows; setCamText and setPicText change them at any time
     * after construction.
     */
    public TextView mCameraTv,mPictureTv;
    public Activity context;
    /**
     * The left callback belongs to the album row and the right callback to the camera row.
     */
    public OnBtnLeftClick onBtnLeftClickL;
    public OnBtnRightClick onBtnRightClickL;

    public SelectPicturePopupWindow(Activity context) {
        super(context);
        this.context = context;
        View view = View.inflate(context, R.layout.select_picture, null);
        mPicture = (RelativeLayout) view.findViewById(R.id.select_picture_alum);
        mCamera = (RelativeLayout) view.findViewById(R.id.select_picture_camera);
        mCameraTv = (TextView) view.findViewById(R.id.pop_camera_text);
        mPictureTv = (TextView) view.findViewById(R.id.pop_picture_text);
        // Uses the bottom dialog animation style, with a width that matches the parent so the
        // popup spans the screen.
        setAnimationStyle(R.style.dialog_bottom_style);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);

    }

    // 引入窗口配置信息
    private void extraWindowSetting() {
        // The same params object is reused by the dismiss listener below to restore full alpha.
        final WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 1.f;
        context.getWindow().setAttributes(params);
        // A null callback leaves the row without a new handler; a handler bound by an earlier show
        // stays in place.
        if (onBtnLeftClickL != null) {
            mPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.onClick(v);
                    dismiss();
                    onBtnLeftClickL.onBtnLeftClick();
                }
            });
        }
        if (onBtnRightClickL != null) {
            mCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.onClick(v);
                    dismiss();
                    onBtnRightClickL.onBtnRightClick();
                }
            });
        }
        // The dismiss listener is set again on every show, replacing any listener set earlier.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.f;
                context.getWindow().setAttributes(params);
            }
        });
    }

    public void setOnBtnLeftClick(OnBtnLeftClick l){
        this.onBtnLeftClickL = l;
    }

    public void setOnBtnRightClick(OnBtnRightClick r){
        this.onBtnRightClickL = r;
    }

    public void setCamText(String text){
        mCameraTv.setText(text);
    }

    public void setPicText(String text){
        mPictureTv.setText(text);
    }

    public void show(){
        extraWindowSetting();
        // Anchors to the activity's focused view, so one must exist; show(View) takes an explicit
        // anchor.
        showAtLocation(context.getCurrentFocus(), Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
    }

    public void show(View v){
        extraWindowSetting();
        showAtLocation(v, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
    }
}
