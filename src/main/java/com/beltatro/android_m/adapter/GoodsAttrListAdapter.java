/*
 * Shows one row per sale attribute, each with a title and a grid of that attribute's values, and
 * keeps selection state on the SaleAttributeNameVo and SaleAttributeVo objects in the shared data
 * list. Each row builds its own GoodsAttrsAdapter and passes it the row's expanded flag and
 * values. The "more" or "collapse" toggle flips that flag and refreshes the grid. Tapping a cell
 * toggles a value, and in the row named 折扣 and the price row only one value can be selected. The
 * 折扣 row also shows a low/high input pair whose confirm button writes a range into custom, while
 * focus on either input clears the preset values of the discount row.
 */
package com.beltatro.android_m.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.SaleAttributeNameVo;
import com.beltatro.android_m.entity.SaleAttributeVo;
import com.beltatro.android_m.event.ResetMaxAndMinEvent;
import com.beltatro.android_m.utils.ResourceUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsAttrListAdapter extends BaseAdapter implements View.OnFocusChangeListener {
    private Context context;
    private List<SaleAttributeNameVo> data;
    private final Drawable drawableUp;
    private final Drawable drawableDown;
    /**
     * Range text set by the discount confirm button with the smaller number first; for example
     * inputs 9 and 7 give "7.0-9.0", and equal inputs 8 and 8 give "8.0-8.0". Tapping a value in
     * the 折扣 row resets it to "".
     */
    public String custom;

    public GoodsAttrListAdapter(Context context, List<SaleAttributeNameVo> data) {
        this.context = context;
        this.data = data;
        drawableUp = context.getResources().getDrawable(R.mipmap.sort_common_up);
        drawableDown = context.getResources().getDrawable(R.mipmap.sort_common_down);
        // setCompoundDrawables draws a drawable only within the bounds it already has, so both
        // arrows get their natural size here once and are reused by every row.
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Reassigned on every getView call, so it holds the grid adapter of the row built last. The
     * listeners below use the grid adapter of their own row instead.
     */
    private GoodsAttrsAdapter adapter;

    /** Grid adapter of the row titled "折扣", used when a discount input gains focus. */
    private GoodsAttrsAdapter discountAdapter;

    @Override
    public int getCount() {
        // A null list gives an empty list view instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so every row gets fresh views and its own MyView, which the
        // listeners below capture to reach this row's inputs and grid.
        final MyView myView = new MyView();
        View view = View.inflate(context, R.layout.item_goods_attr_list, null);
        myView.name = (TextView) view.findViewById(R.id.attr_list_name);
        myView.moreOrCollaspse = (TextView) view.findViewById(R.id.more_or_collaspse);
        myView.grid = (GridView) view.findViewById(R.id.attr_list_grid);
        myView.mEtLowDiscount = (EditText) view.findViewById(R.id.et_low_discount);
        myView.mEtHeightDiscount = (EditText) view.findViewById(R.id.et_high_discount);
        myView.mTVDiscountConfirm = (TextView) view.findViewById(R.id.btn_discount_confirm);
        myView.mDiscountLL = (LinearLayout) view.findViewById(R.id.ll_good_discount);
        myView.grid.setSelector(new ColorDrawable(0));
        // The toggle appears only when there are more than three values; INVISIBLE still keeps its
        // space so titles stay aligned.
        if (data.get(position).getSaleVo().size() > 3) {
            myView.moreOrCollaspse.setVisibility(View.VISIBLE);
        } else {
            myView.moreOrCollaspse.setVisibility(View.INVISIBLE);
        }
        myView.name.setText(data.get(position).getName());
        // The two-argument notifyDataSetChanged hands the grid the row's expanded flag together
        // with its values.
        adapter = new GoodsAttrsAdapter(context);
        myView.grid.setAdapter(adapter);
        adapter.notifyDataSetChanged(data.get(position).isNameIsChecked(), data.get(position).getSaleVo());
        if (TextUtils.equals(data.get(position).getName(), "折扣")) {
            myView.mDiscountLL.setVisibility(View.VISIBLE);
            // Stored so that onFocusChange can refresh the 折扣 grid after it unchecks its values.
            discountAdapter = adapter;
            myView.mEtHeightDiscount.setOnFocusChangeListener(this);
            myView.mEtLowDiscount.setOnFocusChangeListener(this);

            myView.mTVDiscountConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    Log.e("ldd", " myView.mTVDiscountConfirm.setOnClickListener");
                    String highDiscount = myView.mEtHeightDiscount.getText().toString().trim();
                    String lowDiscount = myView.mEtLowDiscount.getText().toString().trim();
                    // Both inputs must be non-empty, and text that does not parse is only logged,
                    // so in either case custom keeps its previous value.
                    if (!TextUtils.isEmpty(highDiscount) && !TextUtils.isEmpty(lowDiscount)) {
                        try {
                            Float high = Float.parseFloat(highDiscount);
                            Float low = Float.parseFloat(lowDiscount);

                            custom = high > low ? low + "-" + high : high + "-" + low;
                        } catch (NumberFormatException e) {
                            Log.e("ldd", "discount input is not a number");
                        }
                    }
                }
            });

        } else {
            myView.mDiscountLL.setVisibility(View.GONE);
        }
        // A true nameIsChecked means the row is expanded, so it shows the up arrow with the
        // "collapse" label; false shows the down arrow with "more".
        if (data.get(position).isNameIsChecked()) {
            myView.moreOrCollaspse.setCompoundDrawables(null, null, drawableUp, null);
            myView.moreOrCollaspse.setText(ResourceUtil.getString(R.string.collapse));
        } else {
            myView.moreOrCollaspse.setCompoundDrawables(null, null, drawableDown, null);
            myView.moreOrCollaspse.setText(ResourceUtil.getString(R.string.more));
        }
        myView.moreOrCollaspse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Arrow and label are picked from the state before the flip, then the flag is
                // inverted and the grid is given the new state, so view and data stay in step.
                if (data.get(position).isNameIsChecked()) {
                    ((TextView) v).setCompoundDrawables(null, null, drawableDown, null);
                    myView.moreOrCollaspse.setText(ResourceUtil.getString(R.string.more));
                } else {
                    ((TextView) v).setCompoundDrawables(null, null, drawableUp, null);
                    myView.moreOrCollaspse.setText(ResourceUtil.getString(R.string.collapse));
                }
                data.get(position).setNameIsChecked(!data.get(position).isNameIsChecked());
                ((GoodsAttrsAdapter) myView.grid.getAdapter()).notifyDataSetChanged(data.get(position).isNameIsChecked(), data.get(position).getSaleVo());
            }
        });

        myView.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                Tracker.onItemClick(parent, view, position2, id);
                SaleAttributeNameVo attributeName = data.get(position);
                // The grid's own adapter is read here because the adapter field points to
                // whichever row was built last.
                GoodsAttrsAdapter adapter = (GoodsAttrsAdapter) myView.grid.getAdapter();
                String name = attributeName.getName();
                // The tapped value is toggled first; in the 折扣 and price rows it is then forced
                // back to checked below, so tapping an already selected value there leaves it
                // selected.
                attributeName.getSaleVo().get(position2).setChecked(!attributeName.getSaleVo().get(position2).isChecked());
                TextView tv = (TextView) view;

                if (attributeName.getSaleVo().get(position2).isChecked()) {
                    tv.setBackgroundResource(R.drawable.goods_attr_selected_shape);
                    tv.setTextColor(Color.WHITE);
                } else {
                    tv.setBackgroundResource(R.drawable.goods_attr_unselected_shape);
                    tv.setTextColor(ResourceUtil.getColor(R.color.font_good_result_color));
                }

                // Single choice: unstyle the previously tapped cell and uncheck its value, uncheck
                // every other value, then remember this cell in preTV and prePosition and mark it
                // selected.
                if (TextUtils.equals("折扣", name) || TextUtils.equals(ResourceUtil.getString(R.string.price), name)) {
                    if (adapter.preTV != null && adapter.prePosition >= 0) {
                        adapter.preTV.setBackgroundResource(R.drawable.goods_attr_unselected_shape);
                        adapter.preTV.setTextColor(ResourceUtil.getColor(R.color.font_good_result_color));
                        data.get(position).getSaleVo().get(adapter.prePosition).setChecked(false);
                    }
                    Log.e("ldd", "zhekou -----------------");
                    // 处理value只选中一个
                    for (int i = 0; i < data.get(position).getSaleVo().size(); i++) {
                        if (i != position2) {
                            data.get(position).getSaleVo().get(i).setChecked(false);
                        }
                    }
                    adapter.preTV = tv;
                    adapter.prePosition = position2;
                    data.get(position).getSaleVo().get(position2).setChecked(true);
                    adapter.preTV.setBackgroundResource(R.drawable.goods_attr_selected_shape);
                    adapter.preTV.setTextColor(Color.WHITE);
                }
                // Choosing a preset discount empties the typed range and custom; choosing a price
                // moves focus to the tapped cell and posts ResetMaxAndMinEvent(true) on the
                // default EventBus.
                if (TextUtils.equals("折扣", name)) {
                    clearDiscountEtFocus();
                } else if (TextUtils.equals(ResourceUtil.getString(R.string.price), name)) {
                    view.requestFocus();
                    EventBus.getDefault().post(new ResetMaxAndMinEvent(true));
                }
            }

            private void clearDiscountEtFocus() {
                myView.mEtLowDiscount.setText(null);
                myView.mEtHeightDiscount.setText(null);
                custom = "";
            }
        });

        return view;
    }


    @Override
    public void onFocusChange(View v, boolean focus) {
        Tracker.onFocusChange(v, focus);
        // Acts only when one of the discount inputs gains focus; losing focus is ignored.
        if ((v.getId() == R.id.et_low_discount
                || v.getId() == R.id.et_high_discount) && focus) {
            // Unchecks every value of each row whose name equals the discount string resource, so
            // a typed range replaces any chosen preset.
            for (SaleAttributeNameVo vo : data) {
                if (TextUtils.equals(vo.getName(), ResourceUtil.getString(R.string.discount)))
                    for (SaleAttributeVo attributeVo : vo.getSaleVo()) {
                        attributeVo.setChecked(false);
                    }
            }
            // discountAdapter stays null until a 折扣 row has been built.
            if (discountAdapter != null) {
                discountAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Holds the views of one row; each getView creates its own instance, and that row's listeners
     * use it.
     */
    static class MyView {
        public GridView grid;
        public TextView moreOrCollaspse;
        public TextView name;
        public EditText mEtLowDiscount;
        public EditText mEtHeightDiscount;
        public TextView mTVDiscountConfirm;
        public LinearLayout mDiscountLL;
    }

}
