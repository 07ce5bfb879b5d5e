package com.beltatro.android_m.widget.image9Layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.image.GlideUtils;

import java.util.List;

/**
 * 笔记图片九宫格：最多九张，每行三张，点击一张把它的序号交给 ItemDelegate
 */
public class ImageNice9Layout extends LinearLayout {

    public interface ItemDelegate {
        void onItemClick(int position);
    }

    public ItemDelegate itemDelegate;

    public ImageNice9Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setItemDelegate(ItemDelegate itemDelegate) {
        this.itemDelegate = itemDelegate;
    }

    /**
     * 没有图片时清空并隐藏，复用的行不会留着上一条笔记的图片
     */
    public void setEmptyData(Context context) {
        removeAllViews();
        setVisibility(GONE);
    }

    public void bindData(Context context, List<String> pictures) {
        removeAllViews();
        if (pictures == null || pictures.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        LinearLayout row = null;
        for (int i = 0; i < pictures.size() && i < 9; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row);
            }
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(imageView, new LayoutParams(size, size));
            GlideUtils.loadImage(context, imageView, pictures.get(i));
            final int position = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemDelegate != null) {
                        itemDelegate.onItemClick(position);
                    }
                }
            });
        }
    }
}
