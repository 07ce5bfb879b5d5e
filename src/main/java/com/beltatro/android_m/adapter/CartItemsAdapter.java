/*
 * Two-level shopping cart list. The outer adapter binds one row per shop group, and each row hosts
 * a nested ListView whose inner adapter binds that group's lines. Both levels use the same
 * ShoppingcartPresenter through mPresenter. The inner level calls it to update quantities and
 * recompute totals, and the outer level reads back a WrapCartInfoEntity per group to fill the
 * price, count, select-all boxes and balance button. Selection and delete mode are stored on the
 * entities, so each bind redraws from them and clicks only change the model and call
 * notifyDataSetChanged. Removal in this code goes through a confirmation dialog before the
 * presenter is called.
 */
package com.beltatro.android_m.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.WrapCartInfoEntity;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.track.TrackUtils;
import com.beltatro.android_m.utils.ActivityUtil;
import com.beltatro.android_m.utils.ResourceUtil;
import com.beltatro.android_m.vp.main.shoppingcart.ShoppingcartPresenter;
import com.beltatro.android_m.widget.AmountView;
import com.beltatro.android_m.widget.SwipeMenuLayout;
import com.beltatro.android_m.widget.dialog.NormalDialog;
import com.beltatro.android_m.widget.dialog.ReLoginDialog;
import com.beltatro.commonlibrary.adapter.LIBBaseAdapter;
import com.beltatro.commonlibrary.adapter.LIBViewHolder;
import com.beltatro.commonlibrary.utils.UIUtils;
import com.beltatro.commonlibrary.utils.image.GlideUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Also acts as the presenter's cart callback, which convert registers on each bind; update() is
 * the method reached through it.
 */
public class CartItemsAdapter extends LIBBaseAdapter<CartItemsEntity, ShoppingcartPresenter> implements ShoppingcartPresenter.ICartCallBack {

    private Context context;
    /**
     * Held weakly so the adapter does not keep the activity alive; get() returns null once the
     * activity has been collected.
     */
    private WeakReference<AppBaseActivity> mActivity;
    private String selectId;

    public CartItemsAdapter(List<CartItemsEntity> list, AppBaseActivity activity) {
        super(list);
        mActivity = new WeakReference<AppBaseActivity>(activity);
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    /**
     * Gives the listener classes in this package the presenter held by mPresenter.
     */
    ShoppingcartPresenter getCartPresenter() {
        return mPresenter.get();
    }

    /**
     * There is a single view type, so every group row inflates item_cart and any recycled row view
     * fits.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getLayoutId(CartItemsEntity entity, int viewType, int position) {
        return R.layout.item_cart;
    }

    /**
     * Binds one group row. It builds a fresh inner adapter, wires the click handlers and refreshes
     * the summary from the presenter. Any state that must survive a rebind therefore has to live
     * on the entity.
     */
    @Override
    public void convert(LIBViewHolder holder, final CartItemsEntity entity, int viewType, final int position) {
        holder.setText(R.id.tv_cart_express, entity.getShopName());
        final CheckBox cbTotal = holder.getView(R.id.cb_cartitem_total);
        final CheckBox cbTotalAll = holder.getView(R.id.cb_cartitem_total_1);//全选  结算上面
        final TextView tvTotalPrice = holder.getView(R.id.tv_cart_money);
        final TextView tvTotalAmount = holder.getView(R.id.tv_cart_total_jian);
        final TextView tvEdit = holder.getView(R.id.tv_cart_edit);
        final Button btnBalance = holder.getView(R.id.btn_cart_balance);


        ListView lvItems =  holder.getView(R.id.lv_cart_item);
        List<CartItemEntity> items = entity.getCartItems();
        // A new inner adapter is made on each bind, with this group's index as fatherPosition so
        // its quantity updates address the right group.
        CartItemAdapter cartItemAdapter = new CartItemAdapter(items, mActivity.get(), position);
        cartItemAdapter.setPresenter(mPresenter.get());
        cartItemAdapter.setParentAdapter(this);
        // Registers this adapter as the cart callback again on each bind, always passing the same
        // object.
        mPresenter.get().setCartCallBack(this);
        lvItems.setAdapter(cartItemAdapter);
        // The box's state after the click selects or deselects every line of this group in the
        // presenter, and the redraw then re-reads the totals and checked state.
        cbTotalAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (cbTotalAll.isChecked()) {
                    mPresenter.get().selectAll(position);
                } else {
                    mPresenter.get().deselectAll(position);
                }
                notifyDataSetChanged();
            }
        });
        // Same handling as the box above, bound to the second select-all box; after the redraw
        // both show the same value.
        cbTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (cbTotal.isChecked()) {
                    mPresenter.get().selectAll(position);
                } else {
                    mPresenter.get().deselectAll(position);
                }
                notifyDataSetChanged();
            }
        });
        // Totals are recomputed for this group on each bind. The result supplies the price text,
        // the count and whether all lines are selected, and the edit handler below captures it.
        WrapCartInfoEntity cartInfo = mPresenter.get().caculteTotalPrice(position);
        tvTotalPrice.setText(cartInfo.getPrice());
        cbTotal.setChecked(cartInfo.isSelectAll());
        cbTotalAll.setChecked(cartInfo.isSelectAll());
        tvTotalAmount.setText(ResourceUtil.getString(R.string.total_amountx,
                cartInfo.getQty()));
        // Delete mode is kept on the entity, so the edit text and button label follow it on every
        // bind, which keeps a row in delete mode across rebinds.
        if (entity.isEdit()) {
            tvEdit.setText(R.string.update_alert_complete);
            btnBalance.setText(R.string.delete);
        } else {
            tvEdit.setText(R.string.edit);
            // A quantity of 2 shows the balance label plus "(2)", while zero shows the label
            // alone.
            if (cartInfo.getQty() != 0) {
                btnBalance.setText(AppLike.getContext().getResources().getString(R.string.balance) + "(" + cartInfo.getQty() + ")");
            } else {
                btnBalance.setText(AppLike.getContext().getResources().getString(R.string.balance));
            }
        }
        btnBalance.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The action is chosen by comparing the button's current text with the delete string,
            // so the label set above also records the mode. In delete mode the group's whole line
            // list is passed, and only its selected lines are removed on confirm.
            if (btnBalance.getText().toString().trim()
                    .equals(AppLike.getContext().getResources().getString(R.string.delete))) {
                //删除
                showDeleteDialog(position, 0, mActivity.get(), true, items);
            } else {
                //结算去
                TrackUtils.event("购物车", "结算");
                // Checkout sends the group's full line list and its index to the presenter's
                // getCart.
                mPresenter.get().getCart(items, position);
            }
        });


        // Flips delete mode on the entity and relabels right away. The count comes from the
        // cartInfo captured at bind time until the redraw recomputes it.
        tvEdit.setOnClickListener(v -> {
            Tracker.onClick(v);
            entity.setEdit(!entity.isEdit());
            if (entity.isEdit()) {
                TrackUtils.track("cart_edit",TrackMap.create().add("action","编辑"));
                tvEdit.setText(R.string.update_alert_complete);
                btnBalance.setText(R.string.delete);
            } else {
                TrackUtils.track("cart_edit",TrackMap.create().add("action","完成"));
                tvEdit.setText(R.string.edit);
                if (cartInfo.getQty() != 0) {
                    btnBalance.setText(AppLike.getContext().getResources().getString(R.string.balance) + "(" + cartInfo.getQty() + ")");
                } else {
                    btnBalance.setText(AppLike.getContext().getResources().getString(R.string.balance));
                }
            }
            notifyDataSetChanged();
        });
    }

    /**
     * Inner adapter for one group's lines, bound to a row's nested ListView. It uses the same
     * presenter as the outer adapter and refreshes it through parentAdapter.
     */
    class CartItemAdapter extends LIBBaseAdapter<CartItemEntity, ShoppingcartPresenter> {

        private WeakReference<AppBaseActivity> mActivity;
        private CartItemsAdapter parentAdapter;
        /**
         * Index of the owning group in the outer list, passed to updateCart. It is fixed at
         * construction, which is why the outer bind builds a new inner adapter each time.
         */
        private int fatherPosition;

        public CartItemAdapter(List<CartItemEntity> list,AppBaseActivity activity,int fatherPosition) {
            super(list);
            this.mActivity = new WeakReference<AppBaseActivity>(activity);
            this.fatherPosition = fatherPosition;
        }

        public void setParentAdapter(CartItemsAdapter parentAdapter) {
            this.parentAdapter = parentAdapter;
        }

        ShoppingcartPresenter getItemPresenter() {
            return mPresenter.get();
        }

        int getFatherPosition() {
            return fatherPosition;
        }

        CartItemsAdapter getParentAdapter() {
            return parentAdapter;
        }

        AppBaseActivity getHostActivity() {
            return mActivity.get();
        }

        /**
         * Returns the enclosing outer adapter instance, which owns the delete dialog.
         */
        CartItemsAdapter getOuterAdapter() {
            return CartItemsAdapter.this;
        }

        @Override
        public int getLayoutId(CartItemEntity entity, int viewType, int position) {
            return R.layout.item_shoppingcart_swipe;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void convert(LIBViewHolder holder, final CartItemEntity t, int viewType, final int position) {
            // Binds one cart line. The checkbox and delete button carry the item as their tag,
            // which their click handlers check before acting.
            final CheckBox cb = holder.getView(R.id.cb_shopping);
            ImageView iv = holder.getView(R.id.iv_shopping);
            TextView tvContent = holder.getView(R.id.shoppingcart_item_content);
            TextView tvDetail = holder.getView(R.id.tv_shopping_amount);
            TextView tvPrice = holder.getView(R.id.tv_shopping_price);
            AmountView amountView = holder.getView(R.id.amountView);
            SwipeMenuLayout swipeMenuLayout = holder.getView(R.id.sml_shopping);
            Button delete = holder.getView(R.id.btn_shoppingcart_delete);
            CartItemEntity item = getItem(position);
            cb.setTag(item);
            delete.setTag(item);
            final String proDetailSid = item.getProDetailSid();
            final String supplySid = item.getSupplySid();
            final String shopSid = item.getShopSid();
            final String expressType = item.getExpressType();
            // Totals use the item's own parentPosition, while updateCart below uses the adapter's
            // fatherPosition.
            final int parentPosition = item.getParentPosition();
            final String cartType = item.getCartType();
            String color = item.getColor();
            cb.setChecked(item.isSelected());
            // The new amount is sent as text, so 3 becomes "3". The line is then selected in both
            // model and checkbox, and this group's total is recomputed so the changed line counts.
            amountView.setAddClickListener(amount -> {
                TrackUtils.track("cart_update_qty",TrackMap.create()
                        .add("update_qty_action","加")
                        .add("goods_id",proDetailSid)
                        .add("goods_name",item.getName()));
                mPresenter.get().updateCart(fatherPosition, position, proDetailSid, supplySid, shopSid,
                        expressType, amount + "", cartType);
                item.setSelected(true);
                cb.setChecked(true);
                mPresenter.get().caculteTotalPrice(parentPosition);
            });
            // Same steps as the plus handler; only the tracked action differs.
            amountView.setSubClickListener(amount -> {
                TrackUtils.track("cart_update_qty",TrackMap.create()
                        .add("update_qty_action","减")
                        .add("goods_id",proDetailSid)
                        .add("goods_name",item.getName()));
                mPresenter.get().updateCart(fatherPosition, position, proDetailSid, supplySid, shopSid,
                        expressType, amount + "", cartType);
                item.setSelected(true);
                cb.setChecked(true);
                mPresenter.get().caculteTotalPrice(parentPosition);
            });
            // Copies the checkbox's new state to the tagged item, recomputes the total, then
            // redraws the outer list so the group's select-all boxes and totals follow. Nothing
            // happens without an item tag.
            cb.setOnClickListener(v -> {
                Tracker.onClick(v);
                Object tag = v.getTag();
                if (tag != null) {
                    if (tag instanceof CartItemEntity) {
                        if (v instanceof CheckBox) {
                            boolean isChecked = ((CheckBox) v).isChecked();
                            ((CartItemEntity) tag).setSelected(isChecked);
                            mPresenter.get().caculteTotalPrice(parentPosition);
                            if (parentAdapter != null) {
                                parentAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });

            //记录侧滑菜单是否展开
            swipeMenuLayout.setSwipeIsExpandListener(isExpand -> t.setEdit(isExpand));
            // The edit flag doubles as the swipe state. The listener above stores open or closed
            // on t, and each bind expands or closes the menu to match, so a recycled view shows
            // this line's state.
            if (t.isEdit()) {
                //展开
                swipeMenuLayout.expand();
            } else {
                swipeMenuLayout.close();
            }
            // The picture path is appended to a fixed base address, with R.mipmap.placehold passed
            // as the placeholder image.
            GlideUtils.loadRoundImage(mActivity.get(), 12, "http://images.store.example/images" + t.getProPicture(), R.mipmap.placehold, iv);
            iv.setOnClickListener(v -> {
                Tracker.onClick(v);
                ActivityUtil.go2Detail(mActivity.get(),t.getProductSid(), t.getSupplySid(), "2", null);
            });
            // An empty name clears the text view.
            if (!TextUtils.isEmpty(t.getName())) {
                tvContent.setText(t.getName());
            } else {
                tvContent.setText("");
            }
            // Color and size are joined with one space; by string concatenation, a null value
            // prints as "null".
            tvDetail.setText(color + " " + t.getSize());
            amountView.setAmount(t.getQty());
            tvPrice.setText(t.getPromotionPrice());
            // Deletes only this one line after confirmation, closing the swipe menu first.
            delete.setOnClickListener(v -> {
                Tracker.onClick(v);
                Object tag = v.getTag();
                if (tag != null) {
                    if (tag instanceof CartItemEntity) {
                        swipeMenuLayout.close();
                        showDeleteDialog(parentPosition, position, mActivity.get());
                    }
                }
            });
        }

    }

    /**
     * Cart callback from the presenter. It shows a dialog that cannot be cancelled, and its
     * confirm button reloads the cart list, passing true.
     */
    @Override
    public void update() {
        new ReLoginDialog(mActivity.get())
                .message("购物车有变动，请刷新")
                .sureText("确定")
                .setCancelable(false)
                .setSureOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        mPresenter.get().getShoppingcartResultList(true);
                    }
                })
                .build()
                .show();
    }

    /**
     * Single-line form: delete-all is off and no list is passed, so confirming removes only the
     * given line.
     */
    public void showDeleteDialog(int parentPosition, int position, Context activity) {
        showDeleteDialog(parentPosition, position, activity, false, null);
    }

    /**
     * Builds and shows the confirmation dialog. Cancel only closes it, while confirm closes it and
     * then removes either the selected lines or one line. Touching outside does not dismiss it, so
     * one of the two buttons has to be used.
     */
    public void showDeleteDialog(int parentPosition, int position, Context activity, boolean deleteAllCheck, List<CartItemEntity> cartItemEntities) {
        final NormalDialog deleteDialog = new NormalDialog(activity);
        deleteDialog.isTitleShow(false)
                .contentGravity(Gravity.CENTER)
                .contentTextColor(ResourceUtil.getColor(R.color.font_title_color))
                .content(ResourceUtil.getString(R.string.delete_cart))
                .btnTextColor(ResourceUtil.getColor(R.color.font_blue), ResourceUtil.getColor(R.color.font_blue))
                .btnText(ResourceUtil.getString(R.string.cancel), ResourceUtil.getString(R.string.confirm))
                .cornerRadius(4)
                .widthScale(0.6f)
                .show();
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.setOnBtnLeftClick(() -> {
            UIUtils.closeDialog(deleteDialog);
        });
        deleteDialog.setOnBtnRightClick(() -> {
            UIUtils.closeDialog(deleteDialog);
            if (deleteAllCheck && cartItemEntities != null) {
                LinkedBlockingDeque<CartItemEntity> cartItems = new LinkedBlockingDeque<>();
                for (int i = 0; i < cartItemEntities.size(); i++) {
                    CartItemEntity cartItem = cartItemEntities.get(i);
                    if (cartItem.isSelected()) {
                        cartItem.itemPosition = i;
                        cartItems.add(cartItem);
                    }
                }
                TrackUtils.track("cart_edit",TrackMap.create().add("action","删除"));
                // All queued lines of the group go to the presenter in one call; if none are
                // selected, the deque passed is empty.
                mPresenter.get().shoppingCartRemoves(parentPosition, cartItems);
            } else {
                mPresenter.get().remove(parentPosition, position);
            }

        });
    }


}
