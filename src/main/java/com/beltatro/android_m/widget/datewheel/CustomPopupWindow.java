/*
 * Builds a bottom popup from a shared layout that has a header with cancel and confirm buttons and
 * a content frame, and asks the subclass for the middle view. It pairs itself with a
 * caller-supplied backdrop layout. The constructor sets focus, outside touch, a transparent
 * background and the animation, then builds the view tree. That build calls the abstract
 * getPwContentView while the superclass constructor is still running, so subclass field
 * initializers have not run yet. show reveals the backdrop and places the window, and every
 * dismissal hides the backdrop again.
 */
package com.beltatro.android_m.widget.datewheel;

import tracking.ClickTracker;

import util.ScreenUtils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beltatro.android_m.R;

/**
 * popupwindow基类
 *
 */
public abstract class CustomPopupWindow extends PopupWindow {
  public Context context;
  public View smhqmall_pw_view;
  /*弹窗的头部*/
  public LinearLayout smhqmal_pw_head_layout;
  /*弹窗取消按钮*/
  public TextView smhqmall_pw_close;
  /*弹窗确定按钮*/
  public TextView smhqmall_pw_confirm;
  /*弹窗主体内容布局*/
  public FrameLayout smhqmall_pw_content_layout;
  /*弹窗透明背景*/
  public LinearLayout tran_layout;
  /*popupwindow按钮回调接口*/
  public OnsmhqmallBtnClickLister onsmhqmallBtnClickLister;
  public CustomPopupWindow(Context context, LinearLayout tran_layout){
    this.context=context;
    this.tran_layout=tran_layout;
    // Focusable plus outside-touchable lets an outside tap or back press close the window, and
    // that path goes through the dismiss override below, so the backdrop is hidden too.
    setFocusable(true);
    setOutsideTouchable(true);
    //设置弹出窗体的背景
    setBackgroundDrawable(new ColorDrawable(0));
    //设置弹出窗体动画效果
    setAnimationStyle(R.style.pw_anim_style);
    // Runs the subclass's getPwContentView before the subclass constructor body, so that method
    // must not depend on anything the subclass constructor assigns.
    setsmhqmallPwView(R.layout.pw_base_layout);
  }

  /**
   * 加载默认布局并初始化头部按钮和内容区域
   */
  private void setsmhqmallPwView(int layoutRId){
    smhqmall_pw_view= LayoutInflater.from(context).inflate(layoutRId, null);
    smhqmall_pw_close= (TextView) smhqmall_pw_view.findViewById(R.id.smhqmall_pw_close);
    smhqmall_pw_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ClickTracker.onClick(v);
        // Cancel only closes the window; the listener is not told.
        dismiss();
      }
    });
    smhqmall_pw_confirm= (TextView) smhqmall_pw_view.findViewById(R.id.smhqmall_pw_confirm);
    smhqmall_pw_confirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ClickTracker.onClick(v);
        // The listener is optional; without one, confirm just closes like cancel.
        if(onsmhqmallBtnClickLister != null){
          onsmhqmallBtnClickLister.onConfirmClick();
        }
        dismiss();
      }
    });
    /*弹窗的头部*/
    smhqmal_pw_head_layout= (LinearLayout) smhqmall_pw_view.findViewById(R.id.smhqmal_pw_head_layout);
    /*弹窗主体内容布局*/
    smhqmall_pw_content_layout= (FrameLayout) smhqmall_pw_view.findViewById(R.id.smhqmall_pw_content_layout);
    /*
     * 获取子类的部分
     */
    View view = getPwContentView();
    // A null content view leaves whatever the shared layout already holds in the content frame.
    if (view != null) {
      /*
       * 把获取的view添加到布局中间
       */
      smhqmall_pw_content_layout.removeAllViews();
      smhqmall_pw_content_layout.addView(view);
    }
    // Calls the PopupWindow version directly, so any subclass override of setContentView is
    // bypassed here.
    super.setContentView(smhqmall_pw_view);
  }

  @Override
  public void dismiss() {
    super.dismiss();
    // Runs after every dismissal, whether from a button, an outside tap or a direct call.
    tran_layout.setVisibility(View.GONE);
  }

  /*
 * 子类中实现弹窗主体内容的部分
 */
  public abstract View getPwContentView();

  /**
   * Single callback, fired only by the confirm button and before the window closes.
   */
  public interface OnsmhqmallBtnClickLister{
    void onConfirmClick();
  }

  public void setOnsmhqmallBtnClickLister(OnsmhqmallBtnClickLister onsmhqmallBtnClickLister){
    this.onsmhqmallBtnClickLister=onsmhqmallBtnClickLister;
  }
  /*隐藏头部View*/
  public void hideHeadView(){
    // Hides the whole header, including both buttons, so the window can then only be closed by an
    // outside tap, the back key or a direct dismiss call.
    smhqmal_pw_head_layout.setVisibility(View.GONE);
  }
  public void show() {
    tran_layout.setVisibility(View.VISIBLE);
    setWidth(ScreenUtils.getScreenWidth(context));
    // Integer arithmetic, e.g. a screen height of 1800 gives a height of 800 and a y offset of
    // 1000, so the window fills the bottom four ninths.
    setHeight(ScreenUtils.getScreenHeight(context) * 4 / 9);
    showAtLocation(smhqmall_pw_view, Gravity.NO_GRAVITY, 0, ScreenUtils.getScreenHeight(context)*5/9);
  }
}
