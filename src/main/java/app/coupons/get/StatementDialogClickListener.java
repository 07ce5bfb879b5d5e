package app.coupons.get;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.coupons.ui.get.StatementDialog;
import com.beltatro.android_m.vp.coupons.ui.get.StatementDialog_ViewBinding;

/**
 * Sends debounced clicks from a bound view to the statement dialog's onClick. ButterKnife's
 * DebouncingOnClickListener drops rapid repeat taps.
 */
public class StatementDialogClickListener extends DebouncingOnClickListener {
  public final StatementDialog_ViewBinding binding;
  public final StatementDialog dialog;

  public StatementDialogClickListener(StatementDialog_ViewBinding binding, StatementDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The view is passed on so the dialog can tell which control was clicked.
   */
  @Override public void doClick(View view) {
    dialog.onClick(view);
  }
}
