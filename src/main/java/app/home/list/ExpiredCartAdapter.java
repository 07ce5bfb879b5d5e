/*
 * Lists expired cart entries and passes row taps, delete taps and rebuy taps to optional listeners
 * the caller sets. Each row is inflated fresh and filled by a private holder. The activity is held
 * weakly and used only for image loading. The list can be cut to its first three entries,
 * replaced, or shrunk by sid or by object, with a redraw after each removal.
 */
package app.home.list;

import app.image.GlideUtils;

import tracking.ClickTracker;

import app.shop.ui.EventTracker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.ExpiredCartEntity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public class ExpiredCartAdapter extends BaseAdapter {

    public List<ExpiredCartEntity.DataBean.ListBean> items;
    public DeleteListener deleteListener;
    public ItemClickListener itemClickListener;
    /**
     * A WeakReference lets the activity be collected while the adapter lives. get() returns null
     * once that happens.
     */
    public WeakReference<Activity> activityRef;
    public RebuyListener rebuyListener;

    public ExpiredCartAdapter(List<ExpiredCartEntity.DataBean.ListBean> items, Activity activity) {
        this.items = items;
        this.activityRef=new WeakReference<Activity>(activity);
    }

    @Override
    public int getCount() {
        // A null or empty list counts as zero rows.
        return items!=null&&items.size()>0?items.size():0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so every call inflates a new row and holder.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.expired_cart_item, parent,false);
        ExpiredCartViewHolder holder = new ExpiredCartViewHolder(convertView);
        convertView.setTag(holder);
        ExpiredCartEntity.DataBean.ListBean item = items.get(position);
        holder.bind(item);
        return convertView;
    }


    /**
     * 设置商品列表，如果传null则显示前三条商品
     * @param items
     */
    public void setItems(List<ExpiredCartEntity.DataBean.ListBean> items){
        // The null case needs a current non-null list. Neither branch redraws, so the caller must
        // call notifyDataSetChanged.
        if(items==null){
            if(this.items.size()>3){
                // subList returns a view of the old list. Later removals through this.items also
                // remove those entries from that list.
                this.items=this.items.subList(0,3);
            }
        }else {
            this.items=items;
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener=itemClickListener;

    }
    public void setDeleteListener(DeleteListener deleteListener){
        this.deleteListener=deleteListener;
    }

    public void setRebuyListener(RebuyListener rebuyListener) {
        this.rebuyListener=rebuyListener;
    }


    // 刷新数据
    public void removeBySid(int sid) {

        //如果是全部删除
        if(sid==-1){
            // Clearing affects the list object this adapter holds, which may be shared with the
            // caller.
            items.clear();
            notifyDataSetChanged();
            return;
        }

        // 用迭代器删除，避免遍历时修改列表产生异常
        Iterator<ExpiredCartEntity.DataBean.ListBean> iterator = items.iterator();
        while (iterator.hasNext()) {
            if(sid ==iterator.next().getSid()) {
                iterator.remove();
                // Every entry with the matching sid is removed, with one redraw per removed entry.
                // No match means no redraw.
                notifyDataSetChanged();
            }
        }

    }

    public List<ExpiredCartEntity.DataBean.ListBean> getItems() {
        return items;
    }

    public void removeItem(ExpiredCartEntity.DataBean.ListBean item) {
        // Matching uses equals and removes only the first equal entry. If nothing matches, nothing
        // is redrawn.
        if (items.contains(item)) {
            items.remove(item);
            notifyDataSetChanged();
        }
    }

    private class ExpiredCartViewHolder {
        public TextView rebuyButton;

        public TextView productNameText;
        public RelativeLayout rowLayout;
        public TextView colorText;
        public TextView priceText;

        public TextView sizeText;
        public Button deleteButton;
        public ImageView imageView;

        public ExpiredCartViewHolder(View v) {

            this.productNameText = (TextView) v.findViewById(R.id.txt_product_name);
            this.colorText = (TextView) v.findViewById(R.id.txt_color);
            this.priceText= (TextView) v.findViewById(R.id.txt_price);
            this.sizeText = (TextView) v.findViewById(R.id.txt_size);
            this.imageView= (ImageView) v.findViewById(R.id.image_view);
            this.rebuyButton = (TextView) v.findViewById(R.id.rebuy_button);
            this.deleteButton = (Button) v.findViewById(R.id.delete_button);
            this.rowLayout = (RelativeLayout) v.findViewById(R.id.cart_single_item_layout);
        }

        public void bind(final ExpiredCartEntity.DataBean.ListBean item) {

            this.productNameText.setText(item.getProductName());
            this.colorText.setText(item.getColor());
            this.priceText.setText(item.getPromotionPrice()+"");
            this.sizeText.setText(item.getSize());
            // The picture path is appended to the image base URL and loaded with rounded corners
            // of radius 12.
            GlideUtils.loadRoundedImage(activityRef.get(),12, "http://images.store.example/images"+item.getPicUrl(), R.drawable.placeholder,this.imageView);
            // Each listener is checked for null at tap time, so a listener set after binding still
            // receives taps.
            deleteButton.setOnClickListener(v -> {
                ClickTracker.onClick(v);
                if (deleteListener != null) {
                    deleteListener.onDelete(item);
                }
            });
            rowLayout.setOnClickListener(v -> {
                ClickTracker.onClick(v);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            });
            rebuyButton.setOnClickListener(v -> {
                ClickTracker.onClick(v);
                // The rebuy tap is also recorded as a tracked button event before the listener is
                // called.
                EventTracker.trackButtonClick(v.getContext(), "购物车", "重新购买", "重新购买");

                if (rebuyListener != null) {
                    rebuyListener.onRebuy(item);
                }
            });
        }
    }



    /**
     * The three callbacks below receive the tapped entry itself rather than its position.
     */
    public interface ItemClickListener {
        void onItemClick(ExpiredCartEntity.DataBean.ListBean items);
    }


    public interface DeleteListener {
        void onDelete(ExpiredCartEntity.DataBean.ListBean item);
    }

    public interface RebuyListener {
        void onRebuy(ExpiredCartEntity.DataBean.ListBean item);
    }
}
