package app.deliveryaddress;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment_ViewBinding;

/**
 * Routes a debounced click to DeliveryEditFragment.onClick(View), passing the clicked view so the
 * fragment can tell this control apart.
 */
public class DeliveryEditCheckClickListener extends DebouncingOnClickListener {
  public final DeliveryEditFragment_ViewBinding binding;
  public final DeliveryEditFragment fragment;

  public DeliveryEditCheckClickListener(DeliveryEditFragment_ViewBinding binding, DeliveryEditFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onClick(v);
  }
}
