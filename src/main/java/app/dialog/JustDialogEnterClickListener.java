/*
 * Routes a debounced click to JustDialog.onClick(View), the same handler used by the close
 * listener; the two are told apart by the view passed in.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.car.dialog.JustDialog;
import com.beltatro.android_m.vp.car.dialog.JustDialog_ViewBinding;

public class JustDialogEnterClickListener extends DebouncingOnClickListener {
  public final JustDialog_ViewBinding binding;
  public final JustDialog dialog;

  public JustDialogEnterClickListener(JustDialog_ViewBinding binding, JustDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View v) {
    dialog.onClick(v);
  }
}
