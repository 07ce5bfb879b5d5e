/*
 * Shows a full-width bottom sheet with modify and delete controls and forwards each tap to a
 * BottomClickListener. onCreateView inflates the layout and sets width, gravity and outside-touch
 * behavior. setUiBeforShow then makes this class the click handler for both views. The listener
 * must be set through setOnBottomClickListener before either control is tapped, because onClick
 * calls it without a null check.
 */
package com.beltatro.android_m.widget.dialog;

import tracking.ClickTracker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.beltatro.android_m.R;

/**
 * 底部修改、删除选择弹窗
 */
public class DetailBottomSheetDialog extends BottomBaseDialog implements View.OnClickListener {

  public Context mContext;
  public Button mModify;   //修改按钮
  public LinearLayout mDelete;   //删除按钮

  public DetailBottomSheetDialog(Context context) {
    super(context);
    mContext = context;
  }

  public DetailBottomSheetDialog(Context context, String[] strings, View anchor) {
    super(context, anchor);
    mContext = context;
  }

  public DetailBottomSheetDialog(Context context, View anchor) {
    super(context, anchor);
    mContext = context;
  }

  @Override
  public void onClick(View view) {
    ClickTracker.onClick(view);
    // The dialog is not dismissed here; closing after a choice is up to the listener.
    switch (view.getId()) {
      case R.id.dialog_modify_tv_new:
        mListener.modify();
        break;
      case R.id.dialog_delete_tv_new:
        mListener.delete();
        break;
    }
  }

  @Override
  public View onCreateView() {
    widthScale(1.0f);
    setIsMove(false);
    // A tap outside the sheet does not close it, so the user must pick an action or the dialog
    // must be closed elsewhere.
    setCanceledOnTouchOutside(false);
    setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    View inflate = View.inflate(context.get(), R.layout.item_detail_bottom_dialog, null);
    mModify = (Button) inflate.findViewById(R.id.dialog_modify_tv_new);
    mDelete = (LinearLayout) inflate.findViewById(R.id.dialog_delete_tv_new);
    return inflate;
  }

  @Override
  public boolean setUiBeforShow() {

    // Null checks cover a call before onCreateView has assigned the views.
    if (mModify != null) {
      mModify.setOnClickListener(this);
    }
    if (mDelete != null) {
      mDelete.setOnClickListener(this);
    }
    return false;
  }

  /**
   * 选择好修改、删除的点击监听
   */
  public interface BottomClickListener {
    void modify();

    void delete();
  }

  /**
   * Receives the modify or delete choice; null until set.
   */
  public BottomClickListener mListener;

  public void setOnBottomClickListener(BottomClickListener listener) {
    mListener = listener;
  }

}
