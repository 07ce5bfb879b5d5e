/*
 * Base for every order row. The constructor finds the shared order-number, state and goods-list
 * views, then calls the subclass initViews for its own views. bindOrder fills the header and gives
 * the goods ListView a new OrderDetailsAdapter and a RecyclerItemClickListener. It finishes with
 * bindActions, which by default calls bindEntity. Because that hook runs last, a subclass can
 * replace the item click listener or override bindActions, as the remove holder does.
 */
package com.beltatro.android_m.vp.main.owner.order.holder;

import app.image.GlideUtils;
import app.order.ui.RecyclerItemClickListener;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.ownerorder.OrderItemDetails;
import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;

import java.util.List;

public abstract class OrderRecyclerViewHolder extends RecyclerView.ViewHolder {
    public TextView orderNoText;
    public TextView stateText;
    public ListView detailList;
    public Activity activity;

    public OrderRecyclerViewHolder(View itemView,Activity activity) {
        super(itemView);
        // initViews runs inside this super constructor, before the subclass constructor body and
        // before activity is set. So a subclass initViews must not read activity or any field its
        // constructor assigns. Fields it sets must have no initializer, because the initializer
        // would reset them afterwards.
        bindViews(itemView);
        this.activity = activity;
    }

    private void bindViews(View itemView) {
        orderNoText = (TextView) itemView.findViewById(R.id.order_no);
        stateText = (TextView) itemView.findViewById(R.id.order_current_state);
        detailList = (ListView) itemView.findViewById(R.id.goods_detail_list);

        initViews(itemView);
    }
    public abstract void initViews(View itemView);

    public void bindOrder(final OrderItemEntity itemEntity, final int position) {

        orderNoText.setText("订单编号: " + itemEntity.getOrderNo());
        stateText.setText(itemEntity.getStateDesc());
        // A new adapter is made on each bind, and getOrderDetails must not be null, since getCount
        // calls size on it.
        OrderDetailsAdapter detailsAdapter = new OrderDetailsAdapter(itemEntity.getOrderDetails());
        detailList.setAdapter(detailsAdapter);
        detailList.setOnItemClickListener(new RecyclerItemClickListener(this,itemEntity));
        bindActions(itemEntity, position);
    }

    public abstract void bindEntity(OrderItemEntity itemEntity);

    public void bindActions(OrderItemEntity itemEntity, int position) {
       bindEntity(itemEntity);
    }

    public class OrderDetailsAdapter extends BaseAdapter {
        public List<OrderItemDetails> details;

        public OrderDetailsAdapter(List<OrderItemDetails> details) {
            this.details = details;
        }

        @Override
        public int getCount() {
            return details.size();
        }

        @Override
        public OrderItemDetails getItem(int position) {
            return details.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }



        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            OrderItemDetails orderItemDetails = details.get(position);

            // Reuses a recycled row when one is given, but the child views are still looked up on
            // every call.
            if (convertView==null) {

                convertView = LayoutInflater.from(parent.getContext()).inflate(2131493170, null);
            }
            ImageView imageView = (ImageView) convertView.findViewById(R.id.re_product_pic);
            TextView productNameText = (TextView) convertView.findViewById(R.id.re_product_name);
            TextView productSpecText = (TextView) convertView.findViewById(R.id.re_product_spec);
            TextView productPriceText = (TextView) convertView.findViewById(R.id.re_product_price);

            String url = "http://images.store.example/images" + orderItemDetails.getPic();

            GlideUtils.loadRoundedImage(parent.getContext(), 12, url, 2131624196, imageView);

            productNameText.setText(orderItemDetails.getProductName());
            String color = orderItemDetails.getColor();
            String size = orderItemDetails.getSize();
            int count = orderItemDetails.getCount();


            CharSequence specString;
            // An empty spec name or unit falls back to a default label. Example: spec name empty,
            // unit "码", color "Red", size "42", count 2 gives "颜色：Red；码：42；数量：X2".
            CharSequence colorDesc = TextUtils.isEmpty(orderItemDetails.getSpecName()) ? "颜色" : orderItemDetails.getSpecName();
            CharSequence sizeDesc = TextUtils.isEmpty(orderItemDetails.getUnit()) ? "尺码" : orderItemDetails.getUnit();
            specString = String.format("%s：%s；%s：%s；数量：X%s",
                    colorDesc, color, sizeDesc, size,
                    count);
            productSpecText.setText(specString);

            String priceString = String.format("¥%s", orderItemDetails.getCurrentPrice());
            SpannableString spannable = new SpannableString(priceString);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.6f);

            // Shrinks only the leading currency sign to 60%, like the total text in the payment
            // holder.
            spannable.setSpan(relativeSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            productPriceText.setText(spannable);
            return convertView;
        }
    }
}
