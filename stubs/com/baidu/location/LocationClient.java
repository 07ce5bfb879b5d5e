// Stand-in for the Baidu location client: records whether it runs and the listener registered; it locates nothing, so a fix reaches the listener only when handed to it.
package com.baidu.location;

import android.content.Context;

public class LocationClient {
    private boolean started;
    public BDAbstractLocationListener listener;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        this.listener = listener;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
