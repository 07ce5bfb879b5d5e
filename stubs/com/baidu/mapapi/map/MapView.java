// Stand-in for the Baidu map view: an empty FrameLayout that holds one BaiduMap; draws no map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.SDKInitializer;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();
    private boolean paused;

    public MapView(Context context) {
        this(context, null);
    }

    /**
     * Like the SDK, the view can only be made after SDKInitializer.initialize has run.
     */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!SDKInitializer.isInitialized()) {
            throw new IllegalStateException("SDKInitializer.initialize must run before a MapView is made");
        }
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }

    /**
     * A destroyed view leaves its map empty.
     */
    public void onDestroy() {
        map.clear();
    }
}
