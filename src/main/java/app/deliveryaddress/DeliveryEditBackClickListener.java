/*
 * Routes a click to DeliveryEditFragment.onClick(View). ButterKnife's DebouncingOnClickListener
 * filters rapid repeat clicks before doClick runs.
 */
package app.deliveryaddress;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment_ViewBinding;

public class DeliveryEditBackClickListener extends DebouncingOnClickListener {
  public final DeliveryEditFragment_ViewBinding binding;
  public final DeliveryEditFragment fragment;

  public DeliveryEditBackClickListener(DeliveryEditFragment_ViewBinding binding, DeliveryEditFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The clicked view is passed on unchanged, so the fragment receives the control that was
   * actually tapped.
   */
  @Override
  public void doClick(View v) {
    fragment.onClick(v);
  }
}
