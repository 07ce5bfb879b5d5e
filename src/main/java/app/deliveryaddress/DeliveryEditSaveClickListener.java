/*
 * Routes a debounced click to DeliveryEditFragment.onClick(View), passing the tapped view through
 * unchanged.
 */
package app.deliveryaddress;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment_ViewBinding;

public class DeliveryEditSaveClickListener extends DebouncingOnClickListener {
  public final DeliveryEditFragment_ViewBinding binding;
  public final DeliveryEditFragment fragment;

  public DeliveryEditSaveClickListener(DeliveryEditFragment_ViewBinding binding, DeliveryEditFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onClick(v);
  }
}
