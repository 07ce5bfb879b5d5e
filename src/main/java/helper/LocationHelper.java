package helper;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.beltatro.android_m.core.AppLike;

/**
 * Locating for the store map: start registers the callback and starts the location client, stop
 * ends it when the screen closes.
 */
public class LocationHelper {
    public static LocationClient locationClient;

    public static void start(BDAbstractLocationListener listener) {
        stop();
        locationClient = new LocationClient(AppLike.getContext());
        locationClient.registerLocationListener(listener);
        locationClient.start();
    }

    public static void stop() {
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
    }
}
