/*
 * Shows a confirmed order as one expandable group: a header with the shop name, plus one child row
 * per cart item with price, quantity, freight, a selectable discount and a selectable brand
 * coupon. initMessage reorders the items so that items sharing a brand and supplier key sit
 * together, and it records the last index of each run. getChildView uses those indices to draw the
 * divider and to show the brand coupon row once per run. Discount and brand coupon picks go
 * through two lazily built WheelSelectorWindow instances. Each pick is reported to the
 * ConfirmOrderView and stored as a selected flag on the entity objects, so later redraws show the
 * same choice.
 */
package com.beltatro.android_m.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.CartToConfirmEntity;
import com.beltatro.android_m.entity.CouponEntity;
import com.beltatro.android_m.entity.OrderActivityEntity;
import com.beltatro.android_m.entity.OrderInitAgainEntity;
import com.beltatro.android_m.utils.ResourceUtil;
import com.beltatro.android_m.vp.order.OrderContract;
import com.beltatro.android_m.widget.popupwindow.BasePopupwindow;
import com.beltatro.android_m.widget.popupwindow.WheelSelectorWindow;
import com.beltatro.commonlibrary.adapter.LIBViewHolder;
import com.beltatro.commonlibrary.utils.FormatUtil;
import com.beltatro.commonlibrary.utils.image.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ConfirmOrderAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<CartItemEntity> mList;
    OrderContract.ConfirmOrderView mView;
    /**
     * Child indices that end a run of same-key items, filled by initMessage and checked on every
     * child draw to decide the divider and the brand coupon row.
     */
    private ArrayList<Integer> showDividerPositionList;

    private CartToConfirmEntity entity;
    private WheelSelectorWindow<OrderActivityEntity> discountWindow;
    private WheelSelectorWindow<CouponEntity> mCouponWindow;
    private WheelSelectorWindow<OrderInitAgainEntity.SortProductBean.BrandcouponsBean> brandWindow;

    /**
     * Text shown in brackets after the price of rows whose flag is 2; it stays empty until the
     * entity or setPromotionMsg supplies one.
     */
    private String showMsg = "";
    /**
     * Maps a product detail sid to a price flag string; while it is null, every row uses flag 0.
     */
    private Map<String, String> showFlagMap;
    private String adavalues = null; //优惠券信息
    public ConfirmOrderAdapter(CartToConfirmEntity entity, Context context,OrderContract.ConfirmOrderView confirmOrderView) {
        this.entity = entity;
        // Must run before anything is drawn, because it sets mList, which the child count and
        // every row read.
        showDividerPositionList = initMessage(entity.getList());
        if (entity.getShowFlag() != null) {
            showFlagMap = entity.getShowFlag();
        }
        if(entity.getFlagShow() != null){
            showMsg = entity.getFlagShow();
        }
        mContext = context;
        mView = confirmOrderView;
    }

    /**
     * Groups the items by brand sid plus supply sid, keeping the order in which each key first
     * appears, then flattens the groups back into one list. For keys A, B, A, C the result is A,
     * A, B, C and the returned divider indices are 1, 2, 3. A null brand sid throws on toString.
     */
    private ArrayList<Integer> initMessage(List<CartItemEntity> list) {
        ArrayList<Integer> dividerPositionlist = new ArrayList<>();
        //排序
        LinkedHashMap<String, List<CartItemEntity>> datasortmap = new LinkedHashMap<>();
        List<CartItemEntity> datalist = new ArrayList<>();

        for (CartItemEntity myLiseCartEntity : list) {
            String supplysid = myLiseCartEntity.getSupplySid();
            String key = myLiseCartEntity.getBrandSid().toString()+supplysid.toString();
            if(datasortmap.containsKey(key)){
                datasortmap.get(key).add(myLiseCartEntity);
            }else {
                List<CartItemEntity> templist = new ArrayList<>();
                templist.add(myLiseCartEntity);
                datasortmap.put(key,templist);
            }
        }
        for (Map.Entry<String, List<CartItemEntity>> listEntry : datasortmap.entrySet()) {
            datalist.addAll(listEntry.getValue());
            // Size minus one, taken right after a group is appended, is the index of that group's
            // last item in the flattened list.
            dividerPositionlist.add(datalist.size() - 1);
        }
        mList = datalist;
        //重置list
        entity.setList(datalist);
        return dividerPositionlist;
    }


    @Override
    public int getGroupCount() {
        // The only group is the shop header, so every cart item is a child of group 0 and
        // groupPosition is ignored below.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return entity;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = View.inflate(mContext, R.layout.confirm_order_adapter_group_head_layout, null);
        TextView tvMerchantName = LIBViewHolder.get(convertView, R.id.mTvMerchantName);
        tvMerchantName.setText(entity.getShopName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = View.inflate(mContext, R.layout.condirm_order_adapter_child_layout, null);
        ImageView iv_confirm_order = LIBViewHolder.get(convertView, R.id.iv_confirm_order);
        TextView iv_confirm_order_name = LIBViewHolder.get(convertView, R.id.iv_confirm_order_name);
        TextView tv_confirm_order_color_and_size = LIBViewHolder.get(convertView, R.id.tv_confirm_order_color_and_size);
        TextView tv_confirm_order_amount = LIBViewHolder.get(convertView, R.id.tv_confirm_order_amount);
        TextView tv_confirm_order_price = LIBViewHolder.get(convertView, R.id.tv_confirm_order_price);
        //促销信息
        TextView showTxt = LIBViewHolder.get(convertView, R.id.tv_confirm_order_show);

        RelativeLayout rl_confirm_order_discount_info=LIBViewHolder.get(convertView, R.id.rl_confirm_order_discount_info);
        TextView tv_confirm_order_discount_info = LIBViewHolder.get(convertView, R.id.tv_confirm_order_discount_info);
        LinearLayout li_confirm_order_brand_info=LIBViewHolder.get(convertView, R.id.li_confirm_order_brand_info);
        TextView tv_confirm_order_brand_info = LIBViewHolder.get(convertView, R.id.tv_confirm_order_brand_info);
        LinearLayout ll_freight = LIBViewHolder.get(convertView, R.id.ll_freight);
        TextView tv_confirm_order_freight = LIBViewHolder.get(convertView, R.id.tv_confirm_order_freight);


        View divider_line_horizontal_max = LIBViewHolder.get(convertView, R.id.divider_line_horizontal_max);
        // The divider appears only under the last item of each brand and supplier run.
        if(showDividerPositionList.contains(childPosition)){
            divider_line_horizontal_max.setVisibility(View.VISIBLE);
        }else {
            divider_line_horizontal_max.setVisibility(View.INVISIBLE);
        }
        // This local shadows the order entity field; from here on, entity means the row's cart
        // item.
        CartItemEntity entity = mList.get(childPosition);
        GlideUtils.load(mContext, iv_confirm_order, "http://images.mall.example/images", entity.getProPicture(),  R.mipmap.placehold);
        iv_confirm_order_name.setText(entity.getName());
        tv_confirm_order_color_and_size.setText(ResourceUtil.getString(R.string.colorx, entity.getColor(), entity.getSize()));
        showTxt.setVisibility(View.GONE);
        // Default price: a flag outside 0 to 2 matches no case and keeps the promotion price.
        String price = entity.getPromotionPrice();
        // The flag string must be numeric, because Integer.valueOf throws NumberFormatException
        // otherwise.
        int intflag = Integer.valueOf(getShowFlag(entity));

        Log.e("ldd",intflag+"------flag");

        // Flag 0 shows the current price, flag 1 the promotion price, and flag 2 the promotion
        // price plus the bracketed showMsg when that is non-empty. showTxt is hidden above first,
        // so a reused row does not keep an old message.
        switch (intflag){
            case 0:// 原价
                price = entity.getCurrentPrice();
                break;
            case 1:// 促销价
                price = entity.getPromotionPrice();
                break;
            case 2://单品促销
                price = entity.getPromotionPrice();
                if(showMsg!= null && !showMsg.isEmpty() ){
                    showTxt.setText(" ("+showMsg+")");
                    showTxt.setVisibility(View.VISIBLE);
                }
                break;
        }

        tv_confirm_order_price.setText(price);
        tv_confirm_order_amount.setText(String.valueOf(entity.getQty()));
//记录运费
        if(isLastChild){
            String ff = entity.getFee();
            // The fee must be parseable, because Double.valueOf throws on null or non-numeric
            // text.
            ff = FormatUtil.doubleToString(Double.valueOf(ff));
            tv_confirm_order_freight.setText(ff);
            ll_freight.setVisibility(View.VISIBLE);
        }else {
            ll_freight.setVisibility(View.GONE);
        }

        //处理优惠信息
        List<OrderActivityEntity> data=entity.getDiscountList();
        if (data!= null&&data.size()>0) {
            // Cleared first, so a reused row shows nothing when no discount is marked selected.
            tv_confirm_order_discount_info.setText("");
            //获取默认选择的优惠信息
            for (OrderActivityEntity dd : data) {
                if (dd.isSelected()) {
                    tv_confirm_order_discount_info.setText(dd.getGoodMsg());
                    break;
                }
            }
            rl_confirm_order_discount_info.setVisibility(View.VISIBLE);
            //每行数据设置监听事件

            rl_confirm_order_discount_info.setTag(data);
            rl_confirm_order_discount_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if(v.getTag() == null)return;
                    if(v.getTag() instanceof List) {
                        final List discountData = (List) v.getTag();
                        // One window serves every row: it is built on the first click and
                        // afterwards only refilled.
                        if (discountWindow == null) {
                            discountWindow = new WheelSelectorWindow(((Activity) mContext), getMap(discountData));
                        }
                        // The listener is replaced on every click, so the pick is reported with
                        // the list of the row just clicked and written to that row's text view.
                        discountWindow.setLisetener(new BasePopupwindow.OnSelectedListener<OrderActivityEntity>() {
                            @Override
                            public void callBackSelectedItem(OrderActivityEntity data) {
                                //汇报

                                mView.advanceOrder(data,discountData);
                                // 显示选中的内容
                                tv_confirm_order_discount_info.setText(data.getGoodMsg());
                                // Marks only the entries whose sid matches the pick as selected
                                // and clears the rest, so the next redraw of this row finds the
                                // same choice in the loop above.
                                for (int i = 0; i < discountData.size(); i++) {
                                    ((OrderActivityEntity) discountData.get(i)).setSelected(false);
                                    if (((OrderActivityEntity) discountData.get(i)).getSid() == data.getSid()) {
                                        ((OrderActivityEntity) discountData.get(i)).setSelected(true);
                                    }
                                }
                            }

                            @Override
                            public void dismiss() {
                            }
                        });
                        // Refilled on each click because the shared window may still hold another
                        // row's list; getMap orders the entries by ascending sid.
                        discountWindow.setMap(getMap(discountData));
                        mView.showDiscountWindow(discountWindow);
                    }
                }
            });

        } else {
            rl_confirm_order_discount_info.setVisibility(View.GONE);
        }
        //---------------品牌优惠券 start---------------
        HashMap<String , List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean>> brandCouponMap = initBrandCoupon();
        showBrandCouponView(li_confirm_order_brand_info,tv_confirm_order_brand_info,entity,brandCouponMap,childPosition);

        li_confirm_order_brand_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);

                // The lookup key is the ERP brand sid plus supply sid, matched against the brand
                // id plus supply sid keys built in initBrandCoupon.
                String spid = entity.getErpBrandSid();
                String supplysid = entity.getSupplySid();
                String key = spid.toString()+supplysid.toString();
                final List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean> couponList = brandCouponMap.get(key);

                // Same rule as showBrandCouponView: only the last row of a run whose key has
                // coupons opens the picker, and other clicks do nothing beyond tracking.
                if (showDividerPositionList.contains(childPosition) && couponList != null){

                    if(brandWindow == null){
                        brandWindow = new WheelSelectorWindow(((Activity) mContext), getbrandcouponsMap(couponList));
                    }

                    brandWindow.setLisetener(new BasePopupwindow.OnSelectedListener<OrderInitAgainEntity.SortProductBean.BrandcouponsBean>() {
                        @Override
                        public void callBackSelectedItem(final OrderInitAgainEntity.SortProductBean.BrandcouponsBean data) {
                            // The synthetic entry from initBrandCoupon is recognised by sn "-1"
                            // and value -1, and it shows the do-not-join text instead of an
                            // amount.
                            if (data.getSn() != null && data.getSn().equals("-1") && data.getValue() == -1) {
                                tv_confirm_order_brand_info.setText(ResourceUtil.getString(R.string.donot_join));
                            }else {
                                tv_confirm_order_brand_info.setText(data.getBrandName()+":优惠"+data.getValue()+"元");
                            }

                            //汇报
                            mView.advanceOrder(data);
                            // Clears every flag in this key's list before setting the pick, so at
                            // most one stays selected. Picking the synthetic entry leaves no real
                            // coupon selected, so after the next rebuild showBrandCouponView finds
                            // none and shows do-not-join.
                            for (int i = 0; i < couponList.size(); i++){
                                couponList.get(i).setCouponSeltccted(false);
                            }
                            data.setCouponSeltccted(true);

                        }

                        @Override
                        public void dismiss() {
                        }
                    });
                    brandWindow.setMap(getbrandcouponsMap(couponList));
                    mView.showDiscountWindow(brandWindow);
                }
            }
        });

        return convertView;
    }

    /**
     * Shows the coupon row only on the last item of a run whose key has coupons, labelled with the
     * selected coupon or do-not-join; otherwise, including when the map is empty, it hides the
     * row.
     */
    private void showBrandCouponView(LinearLayout li_confirm_order_brand_info, TextView tv_confirm_order_brand_info, CartItemEntity entity, HashMap<String , List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean>>brandCouponMap,int childPosition) {
        Log.e("ldd showBrandCouponView",childPosition+"position");
        if (brandCouponMap.size() == 0){
            li_confirm_order_brand_info.setVisibility(View.GONE);
            return;
        }

        String spid = entity.getErpBrandSid();
        String supplysid = entity.getSupplySid();

        String key = spid.toString()+supplysid.toString();

        if(showDividerPositionList.contains(childPosition) && brandCouponMap.containsKey(key)){
            li_confirm_order_brand_info.setVisibility(View.VISIBLE);

            List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean> brandList = brandCouponMap.get(key);
            OrderInitAgainEntity.SortProductBean.BrandcouponsBean selectBrand = null;
            // Takes the first entry flagged selected. With none selected, or with the value -1
            // entry selected, the label reads do-not-join.
            for(OrderInitAgainEntity.SortProductBean.BrandcouponsBean it : brandList){
                if(it.getCouponSeltccted()){
                    selectBrand = it;
                    break;
                }
            }

            if (selectBrand == null){
                tv_confirm_order_brand_info.setText(ResourceUtil.getString(R.string.donot_join));
            }else {
                if(selectBrand.getValue() == -1){
                    tv_confirm_order_brand_info.setText(ResourceUtil.getString(R.string.donot_join));
                }else {
                    tv_confirm_order_brand_info.setText(selectBrand.getBrandName()+":优惠"+selectBrand.getValue()+"元");
                }
            }

            // The tag is set only for a non-empty list; the click handler looks coupons up in the
            // map rather than reading this tag.
            if (brandList.size() > 0){
                li_confirm_order_brand_info.setTag(brandList);
            }

        }else {
            li_confirm_order_brand_info.setVisibility(View.GONE);
        }
    }
    /**
     * Groups entity.brandcoupons by brand id plus supply sid and puts a synthetic no-use entry
     * (value -1, sn "-1") at the head of each group when it is first created. For coupons c1 and
     * c2 under key K and c3 under L, the result is K: [none, c1, c2] and L: [none, c3]. A null
     * entity or coupon list gives an empty map.
     */
    @NonNull
    private HashMap<String , List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean>> initBrandCoupon(){
        HashMap<String , List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean>> hashMap = new HashMap<>();
        List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean> brandList ;

        if(entity != null && entity.brandcoupons != null){

            for (OrderInitAgainEntity.SortProductBean.BrandcouponsBean brandsum :entity.brandcoupons){
                String spid = brandsum.getBrandId();
                String supplysid = brandsum.getSupplySid();
                String key = spid.toString()+supplysid.toString();
                if(hashMap.get(key) != null){
                    hashMap.get(key).add(brandsum);
                }else {
                    brandList = new ArrayList<>();
                    OrderInitAgainEntity.SortProductBean.BrandcouponsBean unuse = new OrderInitAgainEntity.SortProductBean.BrandcouponsBean();
                    unuse.setBrandId(spid);
                    unuse.setSupplySid(supplysid);
                    unuse.setValue(-1);
                    unuse.setSn("-1");
                    unuse.setBrandName("不使用");
                    brandList.add(unuse);
                    brandList.add(brandsum);
                    hashMap.put(key,brandList);
                }

            }
        }
        return hashMap;
    }


    /**
     * A null map, null sid or missing key yields "0"; a present key mapped to null yields null,
     * which the caller's Integer.valueOf rejects.
     */
    private String getShowFlag(CartItemEntity entity) {
        // 标记 0/1/2 决定展示哪个价格，没有标记时按 0 处理
        String flag="0";
        String proDetailSid = null;
        if(showFlagMap != null){
            proDetailSid = entity.getProDetailSid();
            if(proDetailSid != null){
                if(showFlagMap.containsKey(proDetailSid)){
                    flag = showFlagMap.get(proDetailSid);
                }
            }
        }
        return flag;
    }

    /**
     * A TreeMap keyed by sid makes the window list discounts by ascending sid, and a later entry
     * with a repeated sid replaces the earlier one.
     */
    private Map<Integer, OrderActivityEntity> getMap(List<OrderActivityEntity> datalist) {
        TreeMap<Integer, OrderActivityEntity> map = new TreeMap<>();
        for (OrderActivityEntity data :datalist) {
            map.put(data.getSid(), data);
        }
        return map;
    }

    /**
     * Same ascending-sid order and overwrite rule as getMap, applied to brand coupons.
     */
    private Map<Integer, OrderInitAgainEntity.SortProductBean.BrandcouponsBean> getbrandcouponsMap(List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean> datalist) {
        TreeMap<Integer, OrderInitAgainEntity.SortProductBean.BrandcouponsBean> map = new TreeMap<>();
        for (OrderInitAgainEntity.SortProductBean.BrandcouponsBean data : datalist) {
            map.put(data.getSid(), data);
        }
        return map;
    }

    /**
     * Re-runs the grouping on the new entity's items, then redraws.
     */
    public void setData(CartToConfirmEntity entity) {
        this.entity = entity;
        showDividerPositionList = initMessage(entity.getList());

        // A null flag map or message on the new entity keeps the previous value instead of
        // clearing it.
        if (entity.getShowFlag() != null) {
            showFlagMap = entity.getShowFlag();
        }
        if(entity.getFlagShow() != null){
            showMsg = entity.getFlagShow();
        }

        this.notifyDataSetChanged();
    }

    /**
     * Compares only against the first item, so mList must be non-empty. A different fee is written
     * to every item and triggers a redraw; an equal fee skips the redraw.
     */
    public void setSendCost(String fee) {
        if(!fee.equals(mList.get(0).getFee())){
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setFee(fee);
            }
            notifyDataSetChanged();
        }

    }

    public void setValues(String values) {
        adavalues = values;
    }

    /**
     * Replaces both values outright, even with a null message, which the draw code checks for.
     * flagMap must be non-null because the log line reads its key set.
     */
    public void setPromotionMsg(Map<String, String> flagMap, String msg) {
        showFlagMap = flagMap;
        showMsg = msg;

        Log.e("ldd",msg+"=====show" + flagMap.keySet().size());

        this.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
