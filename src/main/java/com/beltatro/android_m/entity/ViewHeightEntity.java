/*
 * Has setters only. The two heights are whole ints in dp while density is a float, so pixels come
 * from multiplying: 24 dp at density 3.0 gives 72 px.
 */
package com.beltatro.android_m.entity;

/**
 * 回传页面的状态栏、标题栏高度（dp）与屏幕密度
 */
public class ViewHeightEntity {
    public int statusBarHeight;
    public int titleBarHeight;
    public float density;

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public void setTitleBarHeight(int titleBarHeight) {
        this.titleBarHeight = titleBarHeight;
    }

    public void setDensity(float density) {
        this.density = density;
    }
}
