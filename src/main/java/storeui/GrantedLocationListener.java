package storeui;

import com.beltatro.android_m.vp.main.store.AddressNavigationSampleActivity;

/**
 * The location callback started once the location permission is granted; it keeps the fix as
 * StoreLocationListener does.
 */
public class GrantedLocationListener extends StoreLocationListener {

    public GrantedLocationListener(AddressNavigationSampleActivity activity) {
        super(activity);
    }
}
