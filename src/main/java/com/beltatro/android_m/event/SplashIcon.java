/*
 * Pairs a drawable resource id with a half-open time window. verify accepts times from start
 * inclusive up to end exclusive; for example, start 100 and end 200 accepts 100 but not 200.
 */
package com.beltatro.android_m.event;

import android.support.annotation.DrawableRes;

public class SplashIcon {
    private final long startTime;
    private final long endTime;
    @DrawableRes
    private final int resDrawable;

    public SplashIcon(long start, long end, @DrawableRes int drawable) {
        startTime = start;
        endTime = end;
        resDrawable = drawable;
    }

    public int getResDrawable() {
        return resDrawable;
    }

    public boolean verify(long time) {
        return startTime <= time && time < endTime;
    }
}
