/*
 * Debounced click listener for RecommendDialog that passes accepted clicks to the dialog's
 * onClick, holding the binding and dialog from construction.
 */
package app.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.setting.RecommendDialog;
import com.beltatro.android_m.vp.setting.RecommendDialog_ViewBinding;

public class RecommendDialogCancelClickListener extends DebouncingOnClickListener {
  public final RecommendDialog_ViewBinding binding;
  public final RecommendDialog dialog;

  public RecommendDialogCancelClickListener(RecommendDialog_ViewBinding binding, RecommendDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The clicked view goes to RecommendDialog.onClick unchanged.
   */
  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
