/*
 * Shows a list of products in a RecyclerView, one guidehot_content row per entry, and reports row
 * taps by position. onCreateViewHolder inflates a row and makes the adapter its click handler.
 * onBindViewHolder fills the row from the entry's commodity and picture data and stores the
 * position in the row's tag. onClick reads that tag back and passes it to the listener set through
 * setOnItemClickListener. The list handed to the constructor is kept as given, not copied.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import tracking.ClickTracker;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.GuideAllProductListEntity;

import java.util.ArrayList;

public class GuideAllProductListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
  public Context context;
  public ArrayList<GuideAllProductListEntity.DataBean> dataList;

  public GuideAllProductListAdapter(Context context, ArrayList<GuideAllProductListEntity.DataBean> dataList) {
    this.context = context;
    this.dataList = dataList;

  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.itemClickListener = listener;
  }

  /**
   * Null until setOnItemClickListener is called; until then taps are tracked but not forwarded.
   */
  public OnItemClickListener itemClickListener;

  public interface OnItemClickListener {
    public void onItemClick(int position);
  }

  @Override public int getItemCount() {
    return dataList.size();
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ProductViewHolder productViewHolder = (ProductViewHolder) holder;
    productViewHolder.brandNameView.setText(dataList.get(position).getCommoditList().getBrandName());
    productViewHolder.titleView.setText(dataList.get(position).getCommoditList().getProductTitle());
    productViewHolder.priceView.setText(dataList.get(position).getCommoditList().getCurrentPrice());
    productViewHolder.originPriceView.setText(dataList.get(position).getCommoditList().getOriginPrice());
    productViewHolder.discountView.setText(dataList.get(position).getCommoditList().getOffValue());
    // Only the first picture's big image is shown, its path appended to a fixed image base; an
    // entry with an empty picture list fails here.
    Glide.with(context).load("http://images.store.example/images" + dataList.get(position).getPictureList().get(0).getBigPicture())
        .into(productViewHolder.pictureView);
    // 商品原价样式
    productViewHolder.originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    // The tag is the position at bind time; onClick reads it back with an int cast, so it must
    // stay an Integer.
    holder.itemView.setTag(position);

  }

  @Override public void onClick(View v) {
    // Every tap is tracked, even when no listener is set.
    ClickTracker.onClick(v);
    if (null != itemClickListener) {
      int position = (int) v.getTag();
      itemClickListener.onItemClick(position);
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = View.inflate(context, R.layout.guidehot_content, null);
    view.setOnClickListener(this);
    return new ProductViewHolder(view);
  }

  class ProductViewHolder extends RecyclerView.ViewHolder {

    /**
     * 商品主图
     */
    public final ImageView pictureView;
    /**
     * 商品特征标签
     */
    public final ImageView badgeView;
    /**
     * 品牌名
     */
    public final TextView brandNameView;
    /**
     * 商品标题
     */
    public final TextView titleView;
    /**
     * 商品现价
     */
    public final TextView priceView;
    /**
     * 原价
     */
    public final TextView originPriceView;
    /**
     * 折扣
     */
    public final TextView discountView;

    public ProductViewHolder(View itemView) {
      super(itemView);
      pictureView = (ImageView) itemView.findViewById(R.id.picture_view);
      badgeView = (ImageView) itemView.findViewById(R.id.badge_view);
      brandNameView = (TextView) itemView.findViewById(R.id.brand_name_view);
      titleView = (TextView) itemView.findViewById(R.id.title_view);
      priceView = (TextView) itemView.findViewById(R.id.price_view);
      originPriceView = (TextView) itemView.findViewById(R.id.origin_price_view);
      discountView = (TextView) itemView.findViewById(R.id.discount_view);

    }
  }
}
