/*
 * Binds ButterKnife fields in target from an Activity, View or Dialog, checking them in that
 * order.
 */
package com.beltatro.commonlibrary.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Description : Knife注入.
 */
public class KnifeUtil {

    /**
     * 注入
     */
    public static Unbinder bindTarget(Object target, Object view) {
        if (view instanceof Activity) {
            return ButterKnife.bind(target, (Activity) view);
        } else if (view instanceof View) {
            return ButterKnife.bind(target, (View) view);
        } else if (view instanceof Dialog) {
            return ButterKnife.bind(target, (Dialog) view);
        }
        // Any other type, null included, gets Unbinder.EMPTY, so the result is never null.
        return Unbinder.EMPTY;
    }
}
