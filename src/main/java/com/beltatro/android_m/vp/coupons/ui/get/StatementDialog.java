/*
 * Dialog that shows a title and body text from two string resource ids, with one button that
 * dismisses it. The two factories pick the ids, onSaveInstanceState and onCreate carry them
 * through recreation, and initData puts them on screen.
 */
package com.beltatro.android_m.vp.coupons.ui.get;

import tracking.ClickTracker;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.BaseDialogFragment;

@SuppressLint("NonConstantResourceId") public class StatementDialog extends BaseDialogFragment
    implements View.OnClickListener {
  @BindView(R.id.tv_statement_content) public TextView tvStatementContent;
  @BindView(R.id.tv_statement_title) public TextView tvStatementTitle;
  /**
   * String resource ids; both are 0 until a factory or saved state sets them.
   */
  public int titleRes;
  public int contentRes;

  /**
   * Ids for the coupon-center statement, which the title-bar icon in GetCouponsActivity opens.
   */
  public static StatementDialog createStatement() {
    StatementDialog dialog = new StatementDialog();
    dialog.titleRes = 2131755140;
    dialog.contentRes = 2131755139;
    return dialog;
  }

  /**
   * The same dialog with a second pair of ids.
   */
  public static StatementDialog createPrivacyStatement() {
    StatementDialog dialog = new StatementDialog();
    dialog.titleRes = 2131755144;
    dialog.contentRes = 2131755143;
    return dialog;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only a recreated dialog has saved state; a fresh one keeps the ids its factory set.
    if (savedInstanceState != null) {
      titleRes = savedInstanceState.getInt("titleRes");
      contentRes = savedInstanceState.getInt("contentRes");
    }
  }

  @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // These keys must match the ones read in onCreate.
    outState.putInt("titleRes", titleRes);
    outState.putInt("contentRes", contentRes);
  }

  @Override public void initView() {
  }

  @Override public void initData() {
    // setText(int) looks these up as resource ids. A dialog built with new has 0 in both and fails
    // here; one the system recreates gets them back from its saved state.
    tvStatementTitle.setText(titleRes);
    tvStatementContent.setText(contentRes);
  }

  @Override public void initListener() {
  }

  @Override public int getLayout() {
    return 2131492973;
  }

  @OnClick(R.id.btn_event) @Override public void onClick(View v) {
    ClickTracker.onClick(v);
    // Dismissal allows state loss, so a tap after the state has been saved still closes the
    // dialog.
    this.dismissAllowingStateLoss();
  }
}
