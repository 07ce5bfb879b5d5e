/*
 * Routes a debounced click on this control to JustDialog.onClick(View), passing the view so the
 * dialog can tell its controls apart.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.car.dialog.JustDialog;
import com.beltatro.android_m.vp.car.dialog.JustDialog_ViewBinding;

public class JustDialogCloseClickListener extends DebouncingOnClickListener {
  public final JustDialog_ViewBinding binding;
  public final JustDialog dialog;

  public JustDialogCloseClickListener(JustDialog_ViewBinding binding, JustDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View v) {
    dialog.onClick(v);
  }
}
