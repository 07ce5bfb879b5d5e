/*
 * Shows a read-only list of sales records, filling ten text fields in each row from one record
 * bean. There is no click listener, view tag or selection, so the adapter does nothing beyond
 * binding text. Data flows one way, from items through onBindViewHolder into the holder's views.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.GuideSalesRecordEntity;

import java.util.List;

public class GuideSalesRecordAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * This is the caller's list reference, which must not be null; an empty list produces no rows.
     */
    public List<GuideSalesRecordEntity.DataBean.GuideSaleListBean> items;

    public GuideSalesRecordAdapter(Context context, List<GuideSalesRecordEntity.DataBean.GuideSaleListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SalesRecordViewHolder viewHolder = (SalesRecordViewHolder) holder;
        // Appending "" converts the value to a String before setText. If the getter returns an
        // int, this keeps the value from being treated as a string resource id.
        viewHolder.brandTicketMoneyView.setText(items.get(position).getBrandTickeMoney() + "");
        // Category, detail number, order number and product name are passed without the ""
        // conversion.
        viewHolder.categoryView.setText(items.get(position).getCategoryName());
        viewHolder.detailNoView.setText(items.get(position).getDetailNo());
        // ftje and ftq are displayed in the same way as the other values joined with "".
        viewHolder.ftjeView.setText(items.get(position).getFtje()+"");
        viewHolder.ftqView.setText(items.get(position).getFtq()+"");
        viewHolder.orderNoView.setText(items.get(position).getOrderNo());
        viewHolder.pointPriceView.setText(items.get(position).getPointPrice()+"");
        viewHolder.productNameView.setText(items.get(position).getProductName());
        viewHolder.saleMoneySumView.setText(items.get(position).getSaleMoneySum()+"");
        // Every field is rewritten on each bind, so a recycled row never shows values from another
        // record.
        viewHolder.saleSumView.setText(items.get(position).getSaleSum()+"");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No click listener is attached here, so rows created by this adapter do not respond to
        // taps through it.
        View view = View.inflate(context, R.layout.guide_sales_record_item, null);
        return new SalesRecordViewHolder(view);
    }

    class SalesRecordViewHolder extends RecyclerView.ViewHolder {

        public final TextView brandTicketMoneyView;
        public final TextView categoryView;
        public final TextView detailNoView;
        public final TextView ftjeView;
        public final TextView ftqView;
        public final TextView orderNoView;
        public final TextView pointPriceView;
        public final TextView productNameView;
        public final TextView saleMoneySumView;
        public final TextView saleSumView;

        /**
         * The ten TextViews are looked up once per created view and kept in final fields for reuse
         * during binding.
         */
        public SalesRecordViewHolder(View itemView) {
            super(itemView);
            brandTicketMoneyView = (TextView) itemView.findViewById(R.id.tv_brand_ticket_money);
            categoryView = (TextView) itemView.findViewById(R.id.tv_sales_category);
            detailNoView = (TextView) itemView.findViewById(R.id.tv_detail_no);
            ftjeView = (TextView) itemView.findViewById(R.id.tv_ftje);
            ftqView = (TextView) itemView.findViewById(R.id.tv_ftq);
            orderNoView = (TextView) itemView.findViewById(R.id.tv_order_no);
            pointPriceView = (TextView) itemView.findViewById(R.id.tv_point_price);
            productNameView = (TextView) itemView.findViewById(R.id.tv_product_name);
            saleMoneySumView = (TextView) itemView.findViewById(R.id.tv_sale_money_sum);
            saleSumView = (TextView) itemView.findViewById(R.id.tv_sale_sum);
        }
    }
}
