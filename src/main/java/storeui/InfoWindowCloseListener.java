/*
 * Hides the map's shown info window when the user taps it, through the activity's Baidu map.
 */
package storeui;

import com.baidu.mapapi.map.InfoWindow;
import com.beltatro.android_m.vp.main.store.AddressNavigationSampleActivity;

/**
 * A tap on the store's info window closes it.
 */
public class InfoWindowCloseListener implements InfoWindow.OnInfoWindowClickListener {
    public final AddressNavigationSampleActivity activity;

    public InfoWindowCloseListener(AddressNavigationSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInfoWindowClick() {
        activity.baiduMap.hideInfoWindow();
    }
}
