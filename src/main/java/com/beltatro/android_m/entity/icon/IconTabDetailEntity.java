/*
 * Read-only pair of image addresses for a bottom tab, selected and unselected, exposed through
 * getters.
 */
package com.beltatro.android_m.entity.icon;

/**
 * 底部标签的服务器图标：选中与未选中时的图片地址
 */
public class IconTabDetailEntity {

    public String selected;
    public String unselected;

    public String getSelected() {
        return selected;
    }

    public String getUnselected() {
        return unselected;
    }
}
