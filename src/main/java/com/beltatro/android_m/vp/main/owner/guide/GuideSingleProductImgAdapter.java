/*
 * Shows product pictures, one ImageView per item, in its own row layout. Each image is loaded with
 * Glide from a fixed base followed by the picture's directory and file name. There are no clicks,
 * tags or selection.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.GuideSingleProductEntity;

import java.util.List;

public class GuideSingleProductImgAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Required to be non-null by getItemCount; an empty list shows no images.
     */
    public List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProPicListBean> items;

    public GuideSingleProductImgAdapter(Context context, List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProPicListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SingleProductImgViewHolder viewHolder = (SingleProductImgViewHolder) holder;
        // The three parts are joined directly with no separators added. A directory "/x/" and a
        // name "1.png" yield the base followed by "/x/1.png".
        Glide.with(context).load("http://images.store.example/images"+items.get(position).getProPictDir()+items.get(position).getProPictName()).into(viewHolder.imageView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The ImageView is looked up once by the holder, so binding only starts the Glide load.
        View view = View.inflate(context, R.layout.guide_single_product_img_item, null);
        return new SingleProductImgViewHolder(view);
    }

    class SingleProductImgViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        public SingleProductImgViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_single_product_img);
        }
    }
}
