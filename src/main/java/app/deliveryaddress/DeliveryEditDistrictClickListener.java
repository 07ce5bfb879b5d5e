/*
 * Routes a debounced click to DeliveryEditFragment.onClick(View), with the tapped view as the
 * argument so the fragment can tell controls apart.
 */
package app.deliveryaddress;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment_ViewBinding;

public class DeliveryEditDistrictClickListener extends DebouncingOnClickListener {
  public final DeliveryEditFragment_ViewBinding binding;
  public final DeliveryEditFragment fragment;

  public DeliveryEditDistrictClickListener(DeliveryEditFragment_ViewBinding binding, DeliveryEditFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onClick(v);
  }
}
