/*
 * Opens the edit screen for a tapped address. The click is logged, the entity at that position is
 * flagged as being edited, and DeliveryEditFragment is started for a result.
 */
package app.deliveryaddress;

import android.view.View;
import android.widget.AdapterView;

import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryAddressFragment;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment;

import java.util.List;

import tracking.ClickTracker;

public class DeliveryAddressEditClickListener implements AdapterView.OnItemClickListener {
  /**
   * This is the list the item positions index into. It is a raw List, and its elements are cast to
   * DeliveryAddressEntity on each click.
   */
  public final List list;
  public final DeliveryAddressFragment fragment;

  public DeliveryAddressEditClickListener(DeliveryAddressFragment fragment, List list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ClickTracker.onItemClick(parent, view, position, id);
    DeliveryAddressEntity entity = (DeliveryAddressEntity) list.get(position);
    // The flag is set on the list's own entity object, so it stays set on that item after the edit
    // screen opens.
    entity.isEdit = true;
    // DeliveryAddressFragment.MAX_ADDRESS_COUNT is passed as the request code for this start.
    fragment.getAppActivity().startForResult(DeliveryEditFragment.newInstanceForEdit(entity),
        DeliveryAddressFragment.MAX_ADDRESS_COUNT);
  }
}
