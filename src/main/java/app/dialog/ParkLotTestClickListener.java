/*
 * Routes a debounced click on the dialog to ParkLotTestDialog.onClick(View), passing the view on
 * so the dialog can tell which control was pressed.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.car.dialog.ParkLotTestDialog;
import com.beltatro.android_m.vp.car.dialog.ParkLotTestDialog_ViewBinding;

public class ParkLotTestClickListener extends DebouncingOnClickListener {
  public final ParkLotTestDialog_ViewBinding binding;
  public final ParkLotTestDialog dialog;

  public ParkLotTestClickListener(ParkLotTestDialog_ViewBinding binding, ParkLotTestDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View v) {
    dialog.onClick(v);
  }
}
