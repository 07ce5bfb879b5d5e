/*
 * Lists the order detail lines of a PayEntity, each row showing the product picture and an
 * x-prefixed count. setPayEntity swaps the entity and calls notifyDataSetChanged so the list
 * redraws with the new details.
 */
package app.home.list;

import app.image.GlideUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.PayEntity;

public class PayOrderDetailAdapter extends BaseAdapter {
    public PayEntity payEntity;

    public PayOrderDetailAdapter(PayEntity payEntity) {
        this.payEntity = payEntity;
    }

    public void setPayEntity(PayEntity payEntity) {
        this.payEntity = payEntity;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null entity yields zero rows. Only the entity itself is null-checked, so when an
        // entity is set, its data, order and details list must all be present.
        if (payEntity == null || payEntity.getData().getOrder().getOrderDetails().size() == 0)
            return 0;
        return payEntity.getData().getOrder().getOrderDetails().size();
    }

    @Override
    public Object getItem(int position) {
        return payEntity.getData().getOrder().getOrderDetails().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call; the view passed in for recycling is not reused.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_order_search_result, null);
        ImageView img = (ImageView) itemView.findViewById(R.id.img);
        TextView tvProductCount = (TextView) itemView.findViewById(R.id.tv_result_product_count);
        GlideUtils.loadImageByPath(viewGroup.getContext(),img, "http://images.store.example/images", payEntity.getData().getOrder().getOrderDetails().get(position).getPic(), R.mipmap.defult_shopin);
        // A detail with count 3 shows as x3.
        tvProductCount.setText("x" + payEntity.getData().getOrder().getOrderDetails().get(position).getCount());
        return itemView;
    }
}
