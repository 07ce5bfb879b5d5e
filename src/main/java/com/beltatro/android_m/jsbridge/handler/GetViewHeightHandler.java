/*
 * Bridge handler that reports the screen density and the heights of the status bar and of the
 * title bar to the page.
 */
package com.beltatro.android_m.jsbridge.handler;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.entity.ViewHeightEntity;
import com.beltatro.android_m.utils.ResourceUtil;
import com.beltatro.commonlibrary.utils.DisplayUtil;

/**
 * 描        述：动态获取当前Native下各View高度信息
 */
public class GetViewHeightHandler extends BaseBridgeHandler{

    public GetViewHeightHandler(AppBaseActivity activity) {
        super(activity);
    }

    @Override
    Object handle(String data) {
        float density = DisplayUtil.getDensity(mActivity);

        float statusBarHeight = DisplayUtil.getStatusBarHeight(mActivity);

        // The title bar height comes from the titlebar_height dimension resource, not from a
        // measured view, so it is the configured size even when the bar is hidden.
        float titleBarHeight = ResourceUtil.getDimenPixel(R.dimen.titlebar_height);

        ViewHeightEntity entity = new ViewHeightEntity();
        // Both heights are read as pixel values and passed through px2dip before being stored,
        // while density is stored as read.
        entity.setStatusBarHeight(DisplayUtil.px2dip(mActivity,statusBarHeight));
        entity.setTitleBarHeight(DisplayUtil.px2dip(mActivity,titleBarHeight));
        entity.setDensity(density);

        return entity;
    }
}
