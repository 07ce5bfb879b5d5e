/*
 * Binds the shopping cart screen, one row per shop group, each holding a nested list of cart
 * items. Every bind builds a child CartItemAdapter for the group and points it at the shared
 * presenter and at this adapter. Selection, edit mode, quantity changes, settlement and deletes
 * all go to the presenter. Group totals from calculateGroupInfo drive the price, count and
 * checkbox state, and notifyDataSetChanged redraws them. When the presenter reports a stale cart,
 * update() shows a dialog that reloads it.
 */
package app.home.list;

import app.adapter.BaseListAdapter;
import app.adapter.ViewHolder;
import app.image.GlideUtils;
import app.shop.ui.ActivityNavigator;
import app.shop.ui.ResourceUtils;
import com.beltatro.android_m.track.TrackUtils;

import tracking.ClickTracker;
import util.DialogUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cart.ShoppingCartPresenter;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.WrapCartInfoEntity;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.widget.AmountView;
import com.beltatro.android_m.widget.SwipeMenuLayout;
import com.beltatro.android_m.widget.dialog.NormalDialog;
import com.beltatro.android_m.widget.dialog.ReLoginDialog;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * 购物车的Adapter
 *
 */
public class CartAdapter extends BaseListAdapter<CartItemsEntity,ShoppingCartPresenter> implements  ShoppingCartPresenter.UpdateListener{
    /**
     * Held weakly so the adapter does not keep the screen's activity alive; every use goes through
     * get().
     */
    public WeakReference<AppBaseActivity> activityRef;

    public void setMessage(String message) {
        this.message = message;
    }

    public String message;
    public Context context;
    public CartAdapter(List<CartItemsEntity> data, AppBaseActivity activity) {
        super(data);
        activityRef=new WeakReference(activity);
    }

    /**
     * Static accessor that lets other classes in the package, such as CartUpdateConfirmListener,
     * reach the presenter.
     */
    public static WeakReference getPresenterRef(CartAdapter adapter) {
        return adapter.presenterRef;
    }

    @Override
    public int getViewType(CartItemsEntity item, int position,int groupPosition) {
        return R.layout.item_cart_shop;
    }

    /**
     * One layout only, so the view type count is 1 and every row reports type 0.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    /**
     * Called by the presenter when the cart changed on the server side; the dialog cannot be
     * cancelled, so the user must confirm, which triggers a reload.
     */
    @Override
    public void update(){
       ReLoginDialog dialog= new ReLoginDialog(activityRef.get()).message("购物车有变动，请刷新").sureText("确定").setCancelable(false);
       dialog.setSureOnClickListener(new CartUpdateConfirmListener(this));
        dialog.build().show();
    }

    @Override
    public void convert(ViewHolder holder, final CartItemsEntity item,int groupPosition,final int position) {
        holder.setText(R.id.tv_shop_name,item.getShopName());
        final CheckBox checkShop=holder.findView(R.id.check_top);
        final CheckBox checkShopBottom=holder.findView(R.id.check_result);
        TextView tvPrice=holder.findView(R.id.tv_result);
        TextView tvCount=holder.findView(R.id.tv_count);
        final TextView edit=holder.findView(R.id.tv_edit);
        Button btnSettlState=holder.findView(R.id.btn_settl_state);
        List<CartItemEntity> cartItemList=item.getCartItems();
        // A fresh child adapter is created on every bind and carries the group position, so its
        // quantity updates name the right shop group.
        final CartItemAdapter itemAdapter = new CartItemAdapter(cartItemList,activityRef.get(),position);
        itemAdapter.setPresenter(presenterRef.get());
        itemAdapter.setParentAdapter(this);
        // This adapter re-registers itself as the presenter's update listener on each bind.
        presenterRef.get().setUpdateListener(this);
        TextView tvBrands=holder.findView(R.id.tv_brands);
        // Product type 1 shows the brand of the group's first item, so the group is expected to
        // hold at least one item.
        if(item.getProductType()==1){
            tvBrands.setText(item.getCartItems().get(0).getBrandName());
            tvBrands.setVisibility(View.VISIBLE);
        }else {
            tvBrands.setVisibility(View.GONE);
        }
        ListView lvCartItem=holder.findView(R.id.lv_cart_child);
        lvCartItem.setAdapter(itemAdapter);
        // The bottom and top shop checkboxes run the same select or unselect on the group; the
        // redraw recomputes both from the group info, keeping them in sync.
        checkShopBottom.setOnClickListener(view -> {
            ClickTracker.onClick( view);
            if(checkShopBottom.isChecked()){
                presenterRef.get().selectGroup(position);
            }else {
                presenterRef.get().unselectGroup(position);
            }
           notifyDataSetChanged();
        });
        checkShop.setOnClickListener(view->{
            ClickTracker.onClick( view);
            if(checkShop.isChecked()){
                presenterRef.get().selectGroup(position);
            }else {
                presenterRef.get().unselectGroup(position);
            }
            notifyDataSetChanged();
        });
        // Group totals come from the presenter at bind time; the price text, the count text and
        // both checkboxes all read this one result.
        WrapCartInfoEntity entity = presenterRef.get().calculateGroupInfo(position);
        tvPrice.setText(entity.getPrice());
        checkShop.setChecked(entity.isSelectAll());
        checkShopBottom.setChecked(entity.isSelectAll());
        tvCount.setText(ResourceUtils.getFormattedString(R.string.act_cart_amount_caption,entity.getQty()));
        // The labels follow the group's edit flag. In edit mode the button reads the delete label;
        // otherwise a quantity of 3 gives the settle label plus "(3)", and 0 gives the bare label.
        if (item.isEdit()) {
            edit.setText(R.string.act_cart_complete);
            btnSettlState.setText(R.string.cart_delect);
        } else {
            edit.setText(R.string.get_edit);
            if (entity.getQty()!=0) {
                btnSettlState.setText(AppLike.getContext().getResources().getString(R.string.settl) + "(" + entity.getQty() + ")");
            } else {
                btnSettlState.setText(AppLike.getContext().getResources().getString(R.string.settl));
            }
        }
        btnSettlState.setOnClickListener(view -> {
            ClickTracker.onClick( view);
            // The action is chosen by the button's current label: the delete label, set in edit
            // mode, opens the delete dialog for the group's selected items; any other label starts
            // settlement.
            if (btnSettlState.getText().toString().trim().equals(AppLike.getContext().getResources().getString(R.string.cart_delect))) {
                showDeleteDialog(position,0,activityRef.get(),true,cartItemList);
            }else {
                TrackUtils.event("购物车","结算");
                presenterRef.get().queryPromotions(cartItemList,position);
            }
        });
        edit.setOnClickListener(view->{
            ClickTracker.onClick( view);
            // Flipping the flag updates the labels right away. The redraw then rebinds the row
            // from the stored flag, so the state survives view recycling.
            item.setEdit(!item.isEdit());
            if(item.isEdit()){ //正在编辑
                TrackUtils.track("cart_edit", TrackMap.create().add("action","编辑"));
                edit.setText(R.string.act_cart_complete);
                btnSettlState.setText(R.string.cart_delect);
            }else {
                TrackUtils.track("cart_edit",TrackMap.create().add("action","完成"));
                edit.setText(R.string.get_edit);
                if (entity.getQty()!=0) {
                    btnSettlState.setText(AppLike.getContext().getResources().getString(R.string.settl) + "(" + entity.getQty() + ")");
                } else {
                    btnSettlState.setText(AppLike.getContext().getResources().getString(R.string.settl));
                }
            }
            notifyDataSetChanged();
        });


    }

    /**
     * Single-item form used by the swipe delete button. Passing false and null makes the confirm
     * button call swipeDeleteItem instead of the batch delete.
     */
    public void showDeleteDialog(int groupPosition,int position,Context context){
       this.showDeleteDialog(groupPosition,position,context,false,null);
    }
    public void showDeleteDialog(int groupPosition ,int position,Context context, boolean isOutEditMode,List<CartItemEntity> items){
        // The dialog has no title and two buttons: the left one only dismisses it; the right one
        // deletes.
        NormalDialog normalDialog = new NormalDialog(context);
        normalDialog.isTitleShow(false)
                .contentGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                .contentTextColor(ResourceUtils.getColor(R.color.dialog_font))
                .content(ResourceUtils.getString2(R.string.cart_delete_tips))
                .btnTextColor(ResourceUtils.getColor(R.color.app_theme_color), ResourceUtils.getColor(R.color.app_theme_color))
                .btnText(ResourceUtils.getString2(R.string.cancle),ResourceUtils.getString2(R.string.cart_delete))
                .cornerRadius(4)
                .widthScale(0.6f)
                .show();

        normalDialog.setCanceledOnTouchOutside(false);
        normalDialog.setOnBtnLeftClick(()-> DialogUtils.dismiss(normalDialog));
        normalDialog.setOnBtnRightClick(()-> {
            DialogUtils.dismiss(normalDialog);
            // Batch delete keeps only selected items and records each one's index in the list. For
            // items [a, b*, c*] the deque holds b with index 1 and c with index 2.
            if(isOutEditMode&&items!=null){
                LinkedBlockingDeque<CartItemEntity> dataList=new LinkedBlockingDeque<>();
                for (int i = 0; i < items.size(); i++) {
                    CartItemEntity cartItemEntity = items.get(i);
                    if(cartItemEntity.isSelected()){
                        cartItemEntity.itemPosition = i;
                        dataList.add(cartItemEntity);
                    }
                }
                TrackUtils.track("cart_edit",TrackMap.create().add("action","删除"));
                presenterRef.get().deleteQueuedProducts(groupPosition,dataList);
            }else {
                presenterRef.get().swipeDeleteItem(groupPosition,position);
            }
        });
    }

    /**
     * Binds the item rows inside one shop group. It keeps the group's shopPosition for quantity
     * updates and calls back to the parent adapter so the group header and footer are redrawn
     * after selection changes.
     */
    class CartItemAdapter extends BaseListAdapter<CartItemEntity,ShoppingCartPresenter>{
        public WeakReference<AppBaseActivity> activityRef;
        public int shopPosition;
        public CartAdapter parentAdapter;
        public CartItemAdapter(List<CartItemEntity> data, AppBaseActivity activity,int shopPosition) {
            super(data);
            activityRef=new WeakReference(activity);
            this.shopPosition=shopPosition;
        }
        @Override
        public int getViewType(CartItemEntity item, int position, int positionGroup) {
            return R.layout.item_cart_child;
        }

        public void setParentAdapter(CartAdapter parentAdapter) {
            this.parentAdapter = parentAdapter;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void convert(ViewHolder holder, final CartItemEntity item, final int itemPosition, final int groupPosition) {
            final CheckBox checkBox = holder.findView(R.id.checkbox);
            ImageView ivItemImage = holder.findView(R.id.img_product);
            TextView tvItemTitle = holder.findView(R.id.tv_title);
            TextView tvColorSize = holder.findView(R.id.tv_other);
            TextView tvItemprice = holder.findView(R.id.tv_price);
            AmountView adjust_amount = holder.findView(R.id.adjust_amount);
            SwipeMenuLayout swipeMenuLayout = holder.findView(R.id.swip_layout);
            Button delete = holder.findView(R.id.btn_delete);
            // The row's entity is fetched again with getItem using the last convert argument, not
            // taken from the item parameter; the tags and every handler below use it.
            final CartItemEntity itemNew = getItem(groupPosition);
            checkBox.setTag(itemNew);
            delete.setTag(itemNew);

            final String id = itemNew.getProDetailSid();
            final String supplySid = itemNew.getSupplySid();
            final String shopSid = itemNew.getShopSid();
            final String expressType = itemNew.getExpressType();
            // The item's parent position serves as the group index for calculateGroupInfo and for
            // the delete dialog.
            final int positionArg = itemNew.getParentPosition();
            final String cartType = itemNew.getCartType();
            final String color = itemNew.getColor();
            checkBox.setChecked(itemNew.isSelected());
            adjust_amount.setAddClickListener(new AmountAddListener(this, id, itemNew, groupPosition, supplySid, shopSid, expressType, cartType, checkBox, positionArg));
            // Decrementing sends the new count as a string, then marks the item selected and
            // recomputes the group totals.
            adjust_amount.setSubClickListener(count -> {
                TrackUtils.track("cart_update_qty", TrackMap.create().add("update_qty_action", "减").add("goods_id", id).add("goods_name", itemNew.getName()));
                presenterRef.get().updateItemQty(shopPosition, groupPosition, id, supplySid, shopSid, expressType, count + "", cartType);
                itemNew.setSelected(true);
                checkBox.setChecked(true);
                presenterRef.get().calculateGroupInfo(positionArg);
            });
            checkBox.setOnClickListener(view -> {
                ClickTracker.onClick(view);
                Object tag = view.getTag();
                // The entity is taken from the view tag set above, so a recycled checkbox acts on
                // the entity it is bound to now.
                if (tag != null && tag instanceof CartItemEntity && (view instanceof CheckBox)) {
                    boolean isChecked = ((CheckBox) view).isChecked();
                    ((CartItemEntity) tag).setSelected(isChecked);
                    presenterRef.get().calculateGroupInfo(positionArg);
                    if (parentAdapter != null) {
                        parentAdapter.notifyDataSetChanged();
                    }
                }
            });
            // The swipe state is stored in the item's edit flag, so a rebind reopens or closes the
            // menu to match.
            swipeMenuLayout.setSwipeIsExpandListener(itemNew::setEdit);
            if (itemNew.isEdit()) {
                swipeMenuLayout.expand();
            } else {
                swipeMenuLayout.close();
            }
            // The image URL is a fixed base prefix followed by the item's picture path, drawn with
            // corner radius 12 and a placeholder.
            GlideUtils.loadRoundedImage(activityRef.get(), 12, "http://images.retailer.example/images" + itemNew.getProPicture(), R.drawable.load_product_big, ivItemImage);
            ivItemImage.setOnClickListener(view -> {
                ClickTracker.onClick( view);
                ActivityNavigator.openDetailUrl((Activity) activityRef.get(), itemNew.getProductSid(), itemNew.getSupplySid(), "2", null);
            });
            // A null or empty name clears the title so a recycled row does not keep an old one.
            if (!TextUtils.isEmpty(itemNew.getName())) {
                tvItemTitle.setText(itemNew.getName());
            } else {
                tvItemTitle.setText("");
            }
            tvColorSize.setText(color + " " + itemNew.getSize());
            adjust_amount.setAmount(itemNew.getQty());
            tvItemprice.setText(itemNew.getPromotionPrice());
            // The swipe menu closes before the dialog opens. The group index and the last convert
            // argument then go to swipeDeleteItem if the user confirms.
            delete.setOnClickListener(view -> {
                ClickTracker.onClick( view);
                Object tag = view.getTag();
                if (tag != null && tag instanceof CartItemEntity) {
                    swipeMenuLayout.close();
                    showDeleteDialog(positionArg, groupPosition, activityRef.get());
                }
            });
        }

        /**
         * Increment path, following the same order as the decrement handler: track, send
         * stackCount as the new quantity, mark the item selected, recompute the group totals.
         */
        public void increaseQuantity(String id,CartItemEntity itemNew,int itemPosition,String supplySid,String shopSid,String expressType,String cartType,CheckBox checkBox,int positionArg,int stackCount){
            TrackUtils.track("cart_update_qty", TrackMap.create().add("update_qty_action","加").add("goods_id",id).add("goods_name",itemNew.getName()));
            presenterRef.get().updateItemQty(shopPosition,itemPosition,id,supplySid,shopSid,expressType,stackCount+"",cartType);
           itemNew.setSelected(true);
            checkBox.setChecked(true);
            presenterRef.get().calculateGroupInfo(positionArg);
        }


    }


}
