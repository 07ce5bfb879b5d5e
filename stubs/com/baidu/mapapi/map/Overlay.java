// Stand-in for a Baidu map overlay: the handle BaiduMap.addOverlay returns; remove() takes it off that map.
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}
