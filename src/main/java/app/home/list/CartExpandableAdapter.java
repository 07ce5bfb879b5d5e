/*
 * Backs the order-confirmation list with a single group, the shop, whose children are cart items
 * reordered so items sharing brand sid and supply sid sit together. The constructor and
 * setConfirmEntity both run groupByBrand. It reorders the items, writes that order back into the
 * confirm entity and records the index of the last item of each group. Those indexes decide which
 * rows show the check mark and the brand-coupon row. getChildView prices each row by a per-product
 * flag, labels the selected activity, rebuilds the coupon groups and attaches click listeners. The
 * listeners open the selector windows kept on this adapter through the SelectorListener.
 */
package app.home.list;

import app.adapter.ViewHolder;

import app.image.GlideUtils;

import confirmorder.ConfirmOrderContract;

import app.shop.ui.ResourceUtils;

import util.PriceFormatter;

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

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.CartToConfirmEntity;
import com.beltatro.android_m.entity.CouponEntity;
import com.beltatro.android_m.entity.OrderActivityEntity;
import com.beltatro.android_m.entity.OrderInitAgainEntity;
import com.beltatro.android_m.widget.popupwindow.WheelSelectorWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class CartExpandableAdapter extends BaseExpandableListAdapter {
    public CartToConfirmEntity confirmEntity;
    public List<CartItemEntity> items;
    public Context context;
    public WheelSelectorWindow<CouponEntity> couponSelector;
    public ConfirmOrderContract.SelectorListener listener;
    public WheelSelectorWindow<OrderActivityEntity> activitySelector;
    public WheelSelectorWindow<OrderInitAgainEntity.SortProductBean.BrandcouponsBean> brandCouponSelector;

    /**
     * Holds the index of the last child of each brand/supplier group, in group order, as filled by
     * groupByBrand.
     */
    public ArrayList<Integer> firstItemPositions;

    /**
     * Maps a product detail sid to a numeric price-flag string read by getItemFlag. It stays null
     * until a confirm entity or setShowFlag supplies one.
     */
    public Map<String, String> showFlagMap;

    /**
     * This text is appended in parentheses after the price of flag-2 rows. An empty value shows
     * nothing.
     */
    public String flagShow="";

    public String selectedValue=null;

    /**
     * groupByBrand must run before any row is drawn, because it is the only place items is
     * assigned. Without it getChildrenCount would fail on null.
     */
    public CartExpandableAdapter(CartToConfirmEntity confirmEntity, Context context, ConfirmOrderContract.SelectorListener listener) {
        this.confirmEntity = confirmEntity;

        firstItemPositions=groupByBrand(confirmEntity.getList());
        // Null flag data leaves the current map and label in place rather than clearing them.
        if(confirmEntity.getShowFlag()!=null) {
            showFlagMap=confirmEntity.getShowFlag();
        }

        if(confirmEntity.getFlagShow()!=null){
            flagShow=confirmEntity.getFlagShow();
        }
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        // The single group is the shop described by confirmEntity, so groupPosition is never used
        // to pick data.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return items.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return confirmEntity;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return items.get(childPosition);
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
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_cart_to_confirm_shop_layout, null);
        }
        TextView shopName = (TextView) ViewHolder.findViewCached(convertView, R.id.shop_name);
        shopName.setText(confirmEntity.getShopName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_cart_to_confirm_products_layout, null);
        }
        ImageView productImage = (ImageView) ViewHolder.findViewCached(convertView, R.id.product_item_image);
        TextView productName = (TextView) ViewHolder.findViewCached(convertView, R.id.product_item_name);
        TextView productStyle = (TextView) ViewHolder.findViewCached(convertView, R.id.product_item_style);
        TextView productCount = (TextView) ViewHolder.findViewCached(convertView, R.id.product_item_count);
        TextView productPrice = (TextView) ViewHolder.findViewCached(convertView, R.id.product_item_price);
        TextView priceFlagText = (TextView) ViewHolder.findViewCached(convertView, R.id.price_flag);


        RelativeLayout productActivityLayout = (RelativeLayout) ViewHolder.findViewCached(convertView, R.id.product_activity_layout);
        TextView productActivityText = (TextView) ViewHolder.findViewCached(convertView, R.id.product_activity);

        LinearLayout productBrandCouponLayout= (LinearLayout) ViewHolder.findViewCached(convertView, R.id.product_brand_coupon_layout);
        TextView productBrandCouponText = (TextView) ViewHolder.findViewCached(convertView, R.id.product_brand_coupon);
        LinearLayout fee_layout = (LinearLayout) ViewHolder.findViewCached(convertView, R.id.fee_layout);

        TextView productFee = (TextView) ViewHolder.findViewCached(convertView, R.id.product_fee);

        View chk = ViewHolder.findViewCached(convertView, R.id.chk);
        // INVISIBLE keeps the mark's space, so rows without it keep the same layout as
        // group-ending rows.
        if(firstItemPositions.contains(childPosition)){
            chk.setVisibility(View.VISIBLE);
        }else {
            chk.setVisibility(View.INVISIBLE);
        }


        final CartItemEntity item = items.get(childPosition);
        // The picture path is resolved against the image base URL, with the placeholder shown
        // until it loads.
        GlideUtils.loadImageOrUrl(context, productImage, "http://images.store.example/images", item.getProPicture(), R.drawable.placeholder);
        productName.setText(item.getName());
        productStyle.setText(ResourceUtils.getFormattedString(R.string.color_size, item.getColor(), item.getSize()));
        String price=item.getPromotionPrice();
        // The flag label is hidden first because a recycled view may still show it from another
        // row.
        priceFlagText.setVisibility(View.GONE);

        // The flag string must be numeric or Integer.valueOf throws. Rows without an entry get
        // "0".
        int itemFlag = Integer.valueOf(getItemFlag(item));
        Log.e("cart",itemFlag+"------flag");

        // flag 0 shows the current price, every other flag the promotion price
        switch (itemFlag){
            case 0:
                price=item.getCurrentPrice();
                break;
            case 1:
                price=item.getPromotionPrice();
                break;
            case 2:
                price=item.getPromotionPrice();
                // For example, showFlagMap {"A12":"2"} with flagShow "VIP" shows the promotion
                // price followed by " (VIP)" on the row whose proDetailSid is A12. Flags other
                // than 0, 1 and 2 keep the promotion price read above.
                if(flagShow!=null&&!flagShow.isEmpty()){
                    priceFlagText.setText(" ("+flagShow+")");
                    priceFlagText.setVisibility(View.VISIBLE);
                }
                break;
        }
        productPrice.setText(price);
        productCount.setText(String.valueOf(item.getQty()));
        // The fee appears only under the last child, because setFeeForAll gives every item the
        // same fee. A non-numeric fee string makes Double.valueOf throw.
        if(isLastChild){
          productFee.setText(PriceFormatter.format(Double.valueOf(item.getFee())));
          fee_layout.setVisibility(View.VISIBLE);
        }else{
            fee_layout.setVisibility(View.GONE);
        }
        //choice from sale
        List<OrderActivityEntity> discountList = item.getDiscountList();
        if(discountList!=null&&discountList.size()>0){
            // The label is cleared first so a recycled row drops an old text. It stays empty when
            // no activity is marked selected, and only the first selected one is shown.
            productActivityText.setText("");
            for (OrderActivityEntity activityEntity :discountList){
                if(activityEntity.isSelected()){
                    productActivityText.setText(activityEntity.getGoodMsg());
                    break;
                }
            }
            productActivityLayout.setVisibility(View.VISIBLE);
            // The discount list rides on the layout as its tag, next to the click listener
            // attached below.
            productActivityLayout.setTag(discountList);

            productActivityLayout.setOnClickListener(new ActivitySelectClickListener(this,productActivityText));

        }else {
            productActivityLayout.setVisibility(View.GONE);
        }
        //品牌券view
        HashMap<String, List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean>> brandCouponMap = buildCouponGroups();
        showBrandCouponView(productBrandCouponLayout,productBrandCouponText,item,brandCouponMap,childPosition);
        productBrandCouponLayout.setOnClickListener(new BrandCouponClickListener(this,item,brandCouponMap,childPosition,productBrandCouponText));
        return convertView;
    }

    /**
     * LinkedHashMap keeps groups in order of first appearance, and items keep their order within a
     * group. For example, items keyed A, B, A become A, A, B and the method returns [1, 2], the
     * last index of each group. An empty list yields no items and no positions. A null brand sid
     * or supply sid throws on toString.
     */
    private ArrayList<Integer> groupByBrand(List<CartItemEntity> list) {

        ArrayList<Integer> a= new ArrayList<>();

        LinkedHashMap<String, List<CartItemEntity>> groups=new LinkedHashMap<>();
        List<CartItemEntity> sortedItems=new ArrayList<>();
        for(CartItemEntity item :list){
            String supplySid = item.getSupplySid();
            // Grouping uses getBrandSid, while the coupon lookups use getErpBrandSid. Both keys
            // are built the same way.
            String conKey=item.getBrandSid().toString()+supplySid.toString();
            if(groups.containsKey(conKey)){
                List<CartItemEntity> cartItemEntities = groups.get(conKey);
                cartItemEntities.add(item);
            }else {
                List<CartItemEntity> cartItemEntities = new ArrayList<>();
                cartItemEntities.add(item);
                groups.put(conKey,cartItemEntities);
            }
        }
        Set<Map.Entry<String, List<CartItemEntity>>> entries = groups.entrySet();
        for (Map.Entry<String, List<CartItemEntity>> entry: entries){
            sortedItems.addAll(entry.getValue());
            a.add(sortedItems.size()-1);
        }

        // The confirm entity's list is replaced with the reordered one, so anything reading it
        // later sees rows in the same order as the adapter.
        this.items = sortedItems;
        confirmEntity.setList(sortedItems);
        return a;
    }

    /**
     * The coupon row shows only on a group's last row whose key has coupons. The first coupon
     * flagged selected decides the text. If none is selected, or the selected one is the not-use
     * option with value -1, the "not use" label appears. Otherwise the text is the brand name and
     * the discount value. An empty map hides the row on every child.
     */
    private void showBrandCouponView(LinearLayout brandCouponLayout, TextView brandCouponText, CartItemEntity item, HashMap<String, List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean>> brandCouponMap,int position) {

        Log.e("cart showBrandCouponView",position+"position");
        if(brandCouponMap.size()==0) {
            brandCouponLayout.setVisibility(View.GONE);
            return;
        }
        final String erpBrandSid = item.getErpBrandSid();

        String supplySid = item.getSupplySid();
        String conKey=erpBrandSid.toString()+supplySid.toString();
        if(firstItemPositions.contains(position)&&brandCouponMap.containsKey(conKey)){

            brandCouponLayout.setVisibility(View.VISIBLE);
            List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean> brandcouponsBeans = brandCouponMap.get(conKey);
            OrderInitAgainEntity.SortProductBean.BrandcouponsBean report=null;
            for (OrderInitAgainEntity.SortProductBean.BrandcouponsBean coupon:brandcouponsBeans){
                if(coupon.getCouponSeltccted()){
                    report = coupon;
                    break;
                }
            }
            if(report==null){
                brandCouponText.setText(ResourceUtils.getString2(R.string.label_not_use));
                // Lists from buildCouponGroups always hold at least the not-use option and one
                // coupon, so the tag is set whenever the row is shown.
                if(brandcouponsBeans.size()>0) brandCouponLayout.setTag(brandcouponsBeans);
            }else{

                // -1 marks the "不使用" option
                if(report.getValue()==-1){
                    brandCouponText.setText(ResourceUtils.getString2(R.string.label_not_use));
                }else{
                    // For example, brand "X" with value 20 reads "X:优惠20元".
                    brandCouponText.setText(report.getBrandName()+":优惠"+report.getValue()+"元");
                }

                if(brandcouponsBeans.size()>0) brandCouponLayout.setTag(brandcouponsBeans);
            }

        }else {
            brandCouponLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A TreeMap keyed by sid makes the wheel list coupons in ascending sid order. Coupons that
     * share a sid collapse to the last one in the list.
     */
    Map<Integer, OrderInitAgainEntity.SortProductBean.BrandcouponsBean> buildBrandCouponMap(List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean> brandcouponsBeans) {
        Map<Integer, OrderInitAgainEntity.SortProductBean.BrandcouponsBean> couponMap = new TreeMap<>();

        for (OrderInitAgainEntity.SortProductBean.BrandcouponsBean couponEntity : brandcouponsBeans) {
            couponMap.put(couponEntity.getSid(), couponEntity);
        }
        return couponMap;
    }


    /**
     * These static accessors expose the adapter's activity selector, context and activity-map
     * builder to code that holds the adapter.
     */
    public static WheelSelectorWindow<OrderActivityEntity> getActivitySelector(CartExpandableAdapter adapter) {
        return adapter.activitySelector;
    }

    public static void setActivitySelector(CartExpandableAdapter adapter, WheelSelectorWindow<OrderActivityEntity> selector) {
        adapter.activitySelector = selector;
    }

    public static Context getContext(CartExpandableAdapter adapter) {
        return adapter.context;
    }

    public static Map<Integer, OrderActivityEntity> buildActivityMapFor(CartExpandableAdapter adapter, List<OrderActivityEntity> discountList) {
        return adapter.buildActivityMap(discountList);
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    @NonNull
    private HashMap<String, List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean>> buildCouponGroups() {
        HashMap conGroups=new HashMap();
        if(confirmEntity!=null&&confirmEntity.brandcoupons!=null){
            List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean> brandcoupons = confirmEntity.brandcoupons;
            for(OrderInitAgainEntity.SortProductBean.BrandcouponsBean couponBean:brandcoupons){
                String brandId = couponBean.getBrandId();
                String supplySid = couponBean.getSupplySid();
                String conKey=brandId.toString()+supplySid.toString();
                if(conGroups.get(conKey)!=null){
                    List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean> couponsBeans= (List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean>) conGroups.get(conKey);
                    couponsBeans.add(couponBean);
                }else {
                    List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean> couponsBeans=new ArrayList<>();
                    //给每个品牌券加一个不使用的选项
                    OrderInitAgainEntity.SortProductBean.BrandcouponsBean notUseOption=new OrderInitAgainEntity.SortProductBean.BrandcouponsBean();
                    notUseOption.setBrandId(brandId);
                    notUseOption.setSupplySid(supplySid);
                    notUseOption.setValue(-1);
                    notUseOption.setSn("-1");
                    notUseOption.setBrandName("不使用");
                    couponsBeans.add(notUseOption);

                    couponsBeans.add(couponBean);

                    conGroups.put(conKey,couponsBeans);
                }
            }
        }
        return conGroups;
    }

    /**
     * Returns "0", meaning current price, when there is no flag map, the item has no detail sid,
     * or the sid has no entry.
     */
    private String getItemFlag(CartItemEntity item) {

        String flag="0";
        if(showFlagMap!=null){
            String proDetailSid = item.getProDetailSid();
            if(proDetailSid!=null&&showFlagMap.containsKey(proDetailSid)){
                flag =showFlagMap.get(proDetailSid);
            }
        }

        return flag;
    }

    /**
     * Works like buildBrandCouponMap but for activities: keyed by sid in ascending order, with a
     * later duplicate sid replacing an earlier one.
     */
    Map<Integer, OrderActivityEntity> buildActivityMap(List<OrderActivityEntity> discountList) {
        Map<Integer, OrderActivityEntity> activityMap = new TreeMap<>();

        for (OrderActivityEntity activityEntity : discountList) {
            activityMap.put(activityEntity.getSid(), activityEntity);
        }
        return activityMap;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Repeats the constructor's preparation for a new entity, including the regrouping that
     * replaces items, then redraws.
     */
    public void setConfirmEntity(CartToConfirmEntity confirmEntity){
        this.confirmEntity=confirmEntity;

       this.firstItemPositions= groupByBrand(confirmEntity.getList());
        if(confirmEntity.getShowFlag()!=null) {
            showFlagMap=confirmEntity.getShowFlag();
        }
        if(confirmEntity.getFlagShow()!=null){
            flagShow=confirmEntity.getFlagShow();
        }
        notifyDataSetChanged();
    }

    public void setFeeForAll(String fee) {
       // Only the first item's fee is compared, to skip a redraw when nothing changed. The items
       // list must be non-empty and fee non-null.
       if(!fee.equals(items.get(0).getFee())) {
           for (int i=0;i<items.size();i++) {
               items.get(i).setFee(fee);
           }
           notifyDataSetChanged();
       }
    }

    /**
     * Unlike setConfirmEntity, this replaces both values even when they are null. showFlag must be
     * non-null, because the log line reads its key set.
     */
    public void setShowFlag(Map<String, String> showFlag, String flagShow) {

        this.showFlagMap=showFlag;
        this.flagShow=flagShow;
        Log.e("cart",flagShow+"=====show" +showFlag.keySet().size());
        notifyDataSetChanged();

    }
}
