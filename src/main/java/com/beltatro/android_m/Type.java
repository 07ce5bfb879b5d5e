/*
 * Enumerates result states, each carrying the string resource id for its label.
 */
package com.beltatro.android_m;

import android.support.annotation.StringRes;

public enum Type {

    SUCESS(R.string.success);


    public final int resStr;

    Type(@StringRes int resStr) {
        this.resStr = resStr;
    }
}
