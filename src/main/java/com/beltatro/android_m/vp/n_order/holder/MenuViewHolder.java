/*
 * Binds a menu row into item_order_menu from a MenuDisplay, using the same steps as
 * CouponsViewHolder on the same layout.
 */
package com.beltatro.android_m.vp.n_order.holder;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.n_order.core.BaseMapViewHolder;

import orderitem.MenuDisplay;

/**
 * 菜单行（优惠金额、积分、发票）：名称、提示、内容（突出时红色），可点的行带箭头
 */
public class MenuViewHolder extends BaseMapViewHolder<MenuDisplay> {

    public MenuViewHolder(@NonNull ViewGroup parent) {
        super(parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_menu;
    }

    @Override
    public void bindData(MenuDisplay data) {
        setText(R.id.tv_menu_label, data.getLabel());
        setText(R.id.tv_menu_hint, data.getHint());
        // The hint text is set before its visibility, so a hidden hint still holds the current
        // text.
        setViewVisibility(R.id.tv_menu_hint, data.isHintVisible() ? View.VISIBLE : View.GONE);
        setText(R.id.tv_menu_content, data.getContent());
        TextView content = getTextView(R.id.tv_menu_content);
        // Both color branches are set, so a recycled row that was highlighted before goes back to
        // black_33.
        content.setTextColor(ContextCompat.getColor(content.getContext(), data.isContentHighlighted() ? R.color.app_theme_color : R.color.black_33));
        // INVISIBLE keeps the arrow's width in the layout even when the row is not clickable.
        setViewVisibility(R.id.iv_menu_arrow, data.isClickable() ? View.VISIBLE : View.INVISIBLE);
    }
}
