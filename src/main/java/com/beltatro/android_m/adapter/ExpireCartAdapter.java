/*
 * Lists expired cart items, inflating a fresh row for each position and binding name, colour,
 * size, price and a rounded image. The image is loaded through the activity held by a weak
 * reference. Row taps, the delete button and the rebuy button each forward the row's item to a
 * callback set by the host; with no callback set, a tap does nothing beyond tracking. setdata,
 * refreshList and remove change the backing list, but only the latter two redraw.
 */
package com.beltatro.android_m.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.ExpiredCartEntity;
import com.beltatro.android_m.utils.TrackerUtils;
import com.beltatro.commonlibrary.utils.image.GlideUtils;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public class ExpireCartAdapter extends BaseAdapter {

    private List<ExpiredCartEntity.DataBean.ListBean> list;
    private WeakReference<Activity> mActivity;

    public ExpireCartAdapter(List<ExpiredCartEntity.DataBean.ListBean> list, Activity activity) {
        this.list = list;
        mActivity = new WeakReference<>(activity);
    }

    /**
     * A null argument trims the current list to its first three items instead of replacing it:
     * five items become items 0 to 2, and three or fewer stay as they are. No redraw happens here.
     */
    public void setdata(List<ExpiredCartEntity.DataBean.ListBean> data){
        if(data == null){
            //最多保留三条记录
            if(list.size() > 3){
                list = list.subList(0, 3);
            }
        }else {
            list = data;
        }
    }

    public void setOnGo2DetailClickListener(OnGo2DetailClickListener onGo2DetailClickListener){
        mOnGo2DetailClickListener = onGo2DetailClickListener;
    }
    private OnGo2DetailClickListener mOnGo2DetailClickListener;
    /**
     * 点击跳转接口
     */
    public interface OnGo2DetailClickListener{
        void go2DetailMethod(ExpiredCartEntity.DataBean.ListBean data);
    }


    private OnDeleteClickListenter onDeleteClick;
    private OnReBuyClickListenter onReBuyClickListenter;

    public void setOnDeleteClicklistener(OnDeleteClickListenter onDeleteClicklistener){
        this.onDeleteClick = onDeleteClicklistener;
    }

    public void setOnClicklistener(OnReBuyClickListenter onReBuyClicklistener){
        this.onReBuyClickListenter = onReBuyClicklistener;
    }

    /**
     * -1 clears the whole list; any other value removes every item whose sid equals it, with one
     * redraw per removal.
     */
    public void refreshList(int productDetailSid){
        if(productDetailSid == -1){
            list.clear();
            notifyDataSetChanged();
        }else {
            // Removal goes through the iterator, because removing from the list directly while
            // iterating it can throw ConcurrentModificationException.
            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                int dd = ((ExpiredCartEntity.DataBean.ListBean)iterator.next()).getSid();
                if(productDetailSid == dd){
                    iterator.remove();
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 针对删除商品接口
     */
    public interface OnDeleteClickListenter{
        void deleteExpire(ExpiredCartEntity.DataBean.ListBean data);
    }


    /**
     * 针对再次购买接口
     */
    public interface OnReBuyClickListenter{
        void onReBuyClick(ExpiredCartEntity.DataBean.ListBean data);
    }




    public List<ExpiredCartEntity.DataBean.ListBean> getList() {
        return list;
    }

    @Override
    public int getCount() {
        // A null or empty list counts as zero rows.
        if (list != null && list.size() > 0) {
            return list.size();
        }else
        return 0;
    }

    /**
     * Matches by equals; an item not in the list leaves it unchanged and skips the redraw.
     */
    public void remove(ExpiredCartEntity.DataBean.ListBean removeBean){
        if(list.contains(removeBean)){
            list.remove(removeBean);
            notifyDataSetChanged();
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * convertView is ignored and a new row is inflated on every call, so each bind sets listeners
     * on fresh views.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExpireViewHodler viewHodler;
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        convertView = mInflater.inflate(R.layout.item_expired_cart, parent, false);
        viewHodler = new ExpireViewHodler(convertView);
        convertView.setTag(viewHodler);
        viewHodler.bindData(list.get(position));
        return convertView;
    }


    private class ExpireViewHodler {

        private TextView productColor;
        private TextView productDesr;
        private TextView productPrice;
        private TextView productSku;
        private ImageView productImg;
        private TextView reBuy;
        private Button deleteBtn;
        private RelativeLayout item_rl;

        public ExpireViewHodler(View view) {

            productColor = (TextView) view.findViewById(R.id.tv_productColor);
            productDesr = (TextView) view.findViewById(R.id.tv_productDesc);
            productPrice = (TextView) view.findViewById(R.id.tv_productPrice);
            productSku = (TextView) view.findViewById(R.id.tv_productSku);
            productImg = (ImageView) view.findViewById(R.id.iv_productImg);
            reBuy = (TextView) view.findViewById(R.id.btn_rebuy);
            deleteBtn = (Button) view.findViewById(R.id.btn_shoppingcart_delete_swipe);
            item_rl = (RelativeLayout) view.findViewById(R.id.item_rl);
        }

        /**
         * The listeners capture this row's item, so each button reports the item bound at the time
         * of this bind.
         */
        public void bindData(final ExpiredCartEntity.DataBean.ListBean data) {

            productDesr.setText(data.getProductName());
            productColor.setText(data.getColor());
            productPrice.setText(data.getPromotionPrice()+"");
            productSku.setText(data.getSize());

            // The activity comes from the weak reference and is null once it has been collected.
            GlideUtils.loadRoundImage(mActivity.get(), 12,"http://images.mall.example/images"+data.getPicUrl(),R.mipmap.placehold, productImg);

            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if(onDeleteClick != null){
                        onDeleteClick.deleteExpire(data);
                    }
                }
            });

            item_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if(mOnGo2DetailClickListener != null)
                        mOnGo2DetailClickListener.go2DetailMethod(data);
                }
            });

            reBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // Every rebuy tap is tracked, even when no rebuy listener is set.
                    TrackerUtils.trackButtonClick(v.getContext(),"购物车","重新购买","重新购买");
                    if(onReBuyClickListenter != null){
                        onReBuyClickListenter.onReBuyClick(data);
                    }
                }
            });
        }
    }

}
