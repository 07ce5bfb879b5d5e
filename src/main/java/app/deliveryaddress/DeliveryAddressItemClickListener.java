/*
 * Returns a tapped address to the caller. The entity at the clicked position is put in an intent
 * under the key "address", set as the activity result with code 100, and the activity finishes.
 */
package app.deliveryaddress;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryAddressFragment;

import java.io.Serializable;
import java.util.List;

import tracking.ClickTracker;

public class DeliveryAddressItemClickListener implements AdapterView.OnItemClickListener {

  public final List list;
  public final DeliveryAddressFragment fragment;

  public DeliveryAddressItemClickListener(DeliveryAddressFragment fragment, List list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ClickTracker.onItemClick(parent, view, position, id);
    Log.e("ldd","itemclick");
    Intent intent = new Intent();
    // The element is cast to Serializable to pick the putExtra overload. An element that is not
    // Serializable throws a ClassCastException here.
    intent.putExtra("address", (Serializable) list.get(position));
    // The result is set before finish() so that it reaches the calling activity.
    fragment.getAppActivity().setResult(100, intent);
    fragment.getAppActivity().finish();
  }
}
