package storeui;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.beltatro.android_m.vp.main.store.AddressNavigationSampleActivity;

/**
 * The store map's location callback: keeps the latest fix, the start of the routes.
 */
public class StoreLocationListener extends BDAbstractLocationListener {
    public final AddressNavigationSampleActivity activity;

    public StoreLocationListener(AddressNavigationSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location != null) {
            AddressNavigationSampleActivity.setLocation(activity, location);
        }
    }
}
