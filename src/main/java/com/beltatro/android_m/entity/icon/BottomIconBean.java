/*
 * One bottom tab's server icon: image addresses for the selected and unselected states plus a
 * zoomIn flag, all public with getters and setters.
 */
package com.beltatro.android_m.entity.icon;

/**
 * 一个底部标签的服务器图标；zoomIn 为真时图标放大显示
 */
public class BottomIconBean {

    /**
     * Defaults to false, so the icon keeps its normal size unless this is set.
     */
    public boolean zoomIn;
    public String selected;
    public String unselected;

    public boolean isZoomIn() {
        return zoomIn;
    }

    public void setZoomIn(boolean zoomIn) {
        this.zoomIn = zoomIn;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getUnselected() {
        return unselected;
    }

    public void setUnselected(String unselected) {
        this.unselected = unselected;
    }
}
