/*
 * Lists the order lines of a PayEntity, each row showing a round product picture and an "x"
 * followed by the quantity.
 */
package com.beltatro.android_m.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.PayEntity;
import com.beltatro.commonlibrary.utils.image.GlideUtils;

public class StaffListAdapter extends BaseAdapter {

    private PayEntity list;

    public StaffListAdapter(PayEntity list) {
        this.list = list;
    }

    /**
     * Replacing the entity refreshes the list at once.
     */
    public void setList(PayEntity list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null entity or an empty detail list gives zero rows; when an entity is set, its data,
        // order and detail list must not be null.
        if(list == null ||list.getData().getOrder().getOrderDetails().size() == 0){
            return 0;
        }else{
            return list.getData().getOrder().getOrderDetails().size();
        }
    }

    @Override
    public Object getItem(int i) {
        return list.getData().getOrder().getOrderDetails().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row and ignores the recycled view, so nothing from an earlier
        // row carries over.
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_staff_list,null);
        ImageView mGoodImage = (ImageView)mView.findViewById(R.id.iv_staff_image);
        TextView mGoodCount = (TextView)mView.findViewById(R.id.tv_staff_count);
        // The picture path goes to GlideUtils together with the host's base address, with a
        // placeholder image as the fallback.
        GlideUtils.loadCircle(viewGroup.getContext(),mGoodImage,"http://images.storefront.example/images",list.getData().getOrder().getOrderDetails().get(i).getPic(),R.mipmap.placehold);
        mGoodCount.setText("x" + list.getData().getOrder().getOrderDetails().get(i).getCount());
        return mView;
    }
}
