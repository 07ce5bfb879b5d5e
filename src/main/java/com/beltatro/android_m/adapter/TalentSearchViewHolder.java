/*
 * Binds one row of a user search list. The head picture is loaded with a default image, or set to
 * that default outright when headPic is empty. The username is shown, or cleared when empty.
 */
package com.beltatro.android_m.adapter;

import app.image.GlideUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.TalentSearchEntity;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;

/**
 *
 * 达人搜索列表的适配器
 * 
 */
public class TalentSearchViewHolder extends BaseViewHolder<TalentSearchEntity> {
    public ImageView headImage;
    public TextView usernameView;
    public ImageView levelImage;
    /**
     * Kept from the constructor and used for image loading instead of the holder's own context.
     */
    public final Context context;

    public TalentSearchViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_talent_search);
        this.context = context;
        headImage = $(R.id.head_image);
        usernameView = $(R.id.username_view);
        levelImage = $(R.id.level_image);
    }

    @Override
    public void setData(TalentSearchEntity data) {
        super.setData(data);
        // An empty headPic sets the default image directly, so a recycled row drops the previous
        // user's picture; otherwise the same default is passed to the loader.
        if (!TextUtils.isEmpty(data.headPic)) {
            GlideUtils.loadImageWithTransform(context, headImage, data.headPic, R.mipmap.talent_default_head_image);
        } else {
            headImage.setImageResource(R.mipmap.talent_default_head_image);
        }
        if (!TextUtils.isEmpty(data.username)) {
            usernameView.setText(data.username);
        } else {
            usernameView.setText("");
        }

    }
}
