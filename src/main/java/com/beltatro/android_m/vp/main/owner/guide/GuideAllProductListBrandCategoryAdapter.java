/*
 * Shows brand pictures in a RecyclerView and reports taps with both the tapped view and its
 * position. Rows are inflated from guide_category_brand with the adapter as their click handler.
 * Each bound row stores its position in its tag, and onClick hands that position to the listener
 * when one is set.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import tracking.ClickTracker;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.GuideGetIndexMsgEntity;

import java.util.List;

public class GuideAllProductListBrandCategoryAdapter extends RecyclerView.Adapter implements View.OnClickListener {

  public List<GuideGetIndexMsgEntity.DataBeanX.DataBean.BrandPictureBean> brandPictures;
  public Context context;
  public OnItemClickListener itemClickListener;

  public interface OnItemClickListener {
    public void onItemClick(View v,int position);
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.itemClickListener = listener;
  }

  public GuideAllProductListBrandCategoryAdapter(Context context, List<GuideGetIndexMsgEntity.DataBeanX.DataBean.BrandPictureBean> brandPictures) {
    this.context = context;
    this.brandPictures = brandPictures;

  }

  @Override public int getItemCount() {
    return brandPictures.size();
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BrandViewHolder brandViewHolder = (BrandViewHolder) holder;
    // Rows whose picture address is null skip the load, so Glide is never asked for a null
    // address.
    if (brandPictures.get(position).getPictureAddress() != null)
      Glide.with(context).load(brandPictures.get(position).getPictureAddress()).into(brandViewHolder.brandImageView);
    // Set on every bind, picture or not, because onClick reads the position back from this tag.
    holder.itemView.setTag(position);
  }

  @Override public void onClick(View v) {
    // Tracking runs before the null check, so taps count even with no listener.
    ClickTracker.onClick(v);
    if (null != itemClickListener) {
      int position = (int) v.getTag();
      itemClickListener.onItemClick(v,position);
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = View.inflate(context, R.layout.guide_category_brand, null);
    view.setOnClickListener(this);
    return new BrandViewHolder(view);
  }

  class BrandViewHolder extends RecyclerView.ViewHolder {
    public final ImageView brandImageView;

    public BrandViewHolder(View itemView) {
      super(itemView);
      brandImageView = (ImageView) itemView.findViewById(R.id.brand_view);
    }
  }
}
