/*
 * Shows a dialog with three style choices as radio buttons plus a close icon, and maps each button
 * to a fixed position in the styles list. onCreateView inflates the layout and wires every control
 * to onClick. onClick passes the chosen entry to the OnStyleSelect callback and then dismisses the
 * dialog if it is showing. show reads the stored "select_sex" preference and marks the matching
 * button through setButton. The list therefore needs at least three entries, and the callback must
 * be set before a choice is tapped.
 */
package com.beltatro.android_m.widget.dialog;

import tracking.ClickTracker;

import util.DialogUtils;
import util.SpUtils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.HomeStyleEntity;
import com.beltatro.android_m.widget.popupwindow.HomeStylePop;

import java.util.List;

public class HomeStyleDialog extends BaseDialog implements View.OnClickListener {

  public RadioButton mMan;
  public RadioButton mWoman;
  public RadioButton mChild;
  public List<HomeStyleEntity> styles;
  public ImageView mClosed;
  public HomeStylePop.OnStyleSelect onBtnClick;

  public HomeStyleDialog(Context context, @NonNull List<HomeStyleEntity> styles) {
    super(context);
    this.styles = styles;
  }

  @Override
  public void onClick(View view) {
    ClickTracker.onClick(view);
    switch (view.getId()) {
      case R.id.home_style_dialog_man:
        onBtnClick.setOnStyleSelectListener(styles.get(0));
        break;
      case R.id.home_style_dialog_woman:
        onBtnClick.setOnStyleSelectListener(styles.get(1));
        break;
      case R.id.home_style_dialog_young:
        onBtnClick.setOnStyleSelectListener(styles.get(2));
        break;
      case R.id.home_style_dialog_tv_close:
        // The trailing check below repeats the dismissal only if the dialog is still showing.
        if (isShowing()) {
          DialogUtils.dismissDialog(this);
        }
        break;
    }
    // Every handled click, including each style choice, ends by closing the dialog.
    if (isShowing()) {
      DialogUtils.dismissDialog(this);
    }
  }

  @Override
  public View onCreateView() {
    widthScale(0.9f);
    View view = View.inflate(context.get(), R.layout.item_home_style, null);

    mMan = (RadioButton) view.findViewById(R.id.home_style_dialog_man);
    mWoman = (RadioButton) view.findViewById(R.id.home_style_dialog_woman);
    mChild = (RadioButton) view.findViewById(R.id.home_style_dialog_young);
    mClosed = (ImageView) view.findViewById(R.id.home_style_dialog_tv_close);

    // All four controls route through onClick until setBtn replaces the young button's listener.
    mClosed.setOnClickListener(this);
    mMan.setOnClickListener(this);
    mWoman.setOnClickListener(this);
    mChild.setOnClickListener(this);
    return view;
  }

  @Override
  public boolean setUiBeforShow() {
    return false;
  }


  public void setOnStyleSelectListener(HomeStylePop.OnStyleSelect onBtnClick) {
    this.onBtnClick = onBtnClick;
  }

  /**
   * Writes to the man button's text; mMan is only assigned in onCreateView, so the view must be
   * created first. The same holds for the setters below.
   */
  public void setTitle(String title) {
    this.mMan.setText(title);
  }

  public void setTip(String title) {
    this.mWoman.setText(title);
  }

  /**
   * Replacing the listener takes this button out of onClick, so tapping it no longer selects entry
   * 2 or closes the dialog.
   */
  public void setBtn(String title, View.OnClickListener listener) {
    this.mChild.setVisibility(View.VISIBLE);
    this.mChild.setText(title);
    this.mChild.setOnClickListener(listener);
  }

  /**
   * Values 1 to 3 select the man, woman or young button and swap the backgrounds; any other value
   * changes nothing.
   */
  public void setButton(int order) {
    switch (order) {
      case 1:
        mMan.setChecked(true);
        mMan.setBackgroundResource(R.drawable.check_checked_bg);
        mWoman.setBackgroundResource(R.drawable.check_uncheck_bg);
        mChild.setBackgroundResource(R.drawable.check_uncheck_bg);
        break;

      case 2:
        mWoman.setChecked(true);
        mWoman.setBackgroundResource(R.drawable.check_checked_bg);
        mMan.setBackgroundResource(R.drawable.check_uncheck_bg);
        mChild.setBackgroundResource(R.drawable.check_uncheck_bg);
        break;
      case 3:
        mChild.setChecked(true);
        mChild.setBackgroundResource(R.drawable.check_checked_bg);
        mMan.setBackgroundResource(R.drawable.check_uncheck_bg);
        mWoman.setBackgroundResource(R.drawable.check_uncheck_bg);
        break;
    }
  }


  /**
   * Replacing the list changes which entries the three fixed positions select.
   */
  public void setStyles(List<HomeStyleEntity> styles) {
    this.styles = styles;
  }

  public void hideClose() {
    this.mClosed.setVisibility(View.GONE);
  }

  @Override
  public void show() {
    super.show();
    // Defaults to 1, the man button, when nothing is stored; a non-numeric stored value makes
    // Integer.valueOf throw NumberFormatException.
    int sex = Integer.valueOf(SpUtils.getString(getContext(), "select_sex", String.valueOf(1)));
    setButton(sex);
  }


}
