package com.beltatro.android_m.widget.labelview;

/**
 * 缓动曲线：time 从 0 到 duration，值从 start 变化 end
 */
public interface Easing {

    double easeIn(double time, double start, double end, double duration);

    double easeOut(double time, double start, double end, double duration);

    double easeInOut(double time, double start, double end, double duration);
}
