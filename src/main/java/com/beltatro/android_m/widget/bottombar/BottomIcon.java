/*
 * Holds a tab's animation, server image and name views from one layout, plus a tabSelected flag
 * that remembers the last state. Until setServerIcon is called, selecting plays the animation and
 * unselecting stops it. After that call the animation is hidden, and each state change loads the
 * matching server picture with Glide.
 */
package com.beltatro.android_m.widget.bottombar;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.icon.BottomIconBean;
import com.bumptech.glide.Glide;

/**
 * 底部标签的图标与名称：本地图标为 assets 中的动画，选中时播放；设置服务器图标后改为按选中状态显示服务器图片
 */
public class BottomIcon extends BottomBarTab {

    public LottieAnimationView animationView;
    public ImageView serverIconView;
    public TextView nameView;
    public BottomIconBean serverIcon;
    public boolean tabSelected;

    public BottomIcon(Context context) {
        super(context, R.layout.bottom_icon);
        animationView = findViewById(R.id.bottom_icon_animation);
        serverIconView = findViewById(R.id.bottom_icon_server);
        nameView = findViewById(R.id.bottom_icon_name);
    }

    /**
     * @param animationAsset assets 中的动画文件
     */
    public static BottomIcon getInstance(Context context, String animationAsset) {
        BottomIcon icon = new BottomIcon(context);
        icon.animationView.setAnimation(animationAsset);
        return icon;
    }

    public BottomIcon setName(String name) {
        nameView.setText(name);
        return this;
    }

    public BottomIcon setTabSelected(boolean selected) {
        this.tabSelected = selected;
        nameView.setSelected(selected);
        // Once a server icon is set it takes over, and the animation branch is not reached again.
        if (serverIcon != null) {
            Glide.with(this).load(selected ? serverIcon.getSelected() : serverIcon.getUnselected()).into(serverIconView);
        } else if (selected) {
            animationView.playAnimation();
        } else {
            animationView.cancelAnimation();
            // Progress 0 returns the animation to its first frame, so the unselected tab looks at
            // rest.
            animationView.setProgress(0f);
        }
        return this;
    }

    public void setServerIcon(BottomIconBean icon) {
        this.serverIcon = icon;
        animationView.setVisibility(View.GONE);
        serverIconView.setVisibility(View.VISIBLE);
        // Zoomed-in icons are drawn at 1.3 times their size in both directions.
        float scale = icon.isZoomIn() ? 1.3f : 1f;
        serverIconView.setScaleX(scale);
        serverIconView.setScaleY(scale);
        // Reapplying the stored state loads the right server picture at once, without waiting for
        // the next selection change.
        setTabSelected(tabSelected);
    }
}
