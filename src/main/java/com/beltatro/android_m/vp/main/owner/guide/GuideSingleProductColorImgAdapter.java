/*
 * Shows a row of product pictures for one color entry, with one ImageView per item. Each image URL
 * is built from a fixed base, the picture directory and the picture name. Glide loads each image,
 * and rows do not handle clicks.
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

public class GuideSingleProductColorImgAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Must be non-null, since getItemCount reads its size; the caller still owns the list.
     */
    public List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProPicListBean> items;

    public GuideSingleProductColorImgAdapter(Context context, List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProPicListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SingleProductColorImgViewHolder viewHolder = (SingleProductColorImgViewHolder) holder;
        // Base, directory and name are joined with nothing in between, so any separators must
        // already be part of the values. For example, directory "/d/" and name "p.jpg" produce the
        // base followed by "/d/p.jpg".
        Glide.with(context).load("http://images.store.example/images"+items.get(position).getProPictDir()+items.get(position).getProPictName()).into(viewHolder.imageView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No listener is set, so this adapter does not handle taps on the images.
        View view = View.inflate(context, R.layout.guide_single_product_color_img_item, null);
        return new SingleProductColorImgViewHolder(view);
    }

    class SingleProductColorImgViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        public SingleProductColorImgViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_single_product_color_img);
        }
    }
}
