package com.beltatro.android_m.widget.labelview;

import android.view.ViewGroup;

/**
 * 把标签放到图片上或从图片上拿掉：标签视图放进容器，同时登记到覆盖层以便点击、长按和拖动
 */
public class EffectUtil {

    public static void addLabelEditable(ImageViewDrawableOverlay overlay, ViewGroup container,
                                        LabelView label, int x, int y) {
        label.addTo(container, x, y);
        addLabel2Overlay(overlay, label);
    }

    public static void removeLabelEditable(ImageViewDrawableOverlay overlay, ViewGroup container,
                                           LabelView label) {
        container.removeView(label);
        overlay.removeLabel(label);
    }

    public static void addLabel2Overlay(ImageViewDrawableOverlay overlay, LabelView label) {
        overlay.addLabel(label);
    }
}
