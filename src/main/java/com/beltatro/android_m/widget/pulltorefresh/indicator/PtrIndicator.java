/*
 * Holds the pull offset as currentPosY, readable by field or getter.
 */
package com.beltatro.android_m.widget.pulltorefresh.indicator;

/**
 * 下拉的位置
 */
public class PtrIndicator {

    public int currentPosY;

    public int getCurrentPosY() {
        return currentPosY;
    }
}
