/*
 * Builds canned server responses so screens can run without a backend. Most of the envelope
 * builders start from mockBaseData, which returns a BaseEntity marked successful with the OK code
 * and a fixed message, and then put locally built entities into its data field.
 * assembleDeliveryData and the discount and coupon builders return bare entities or lists instead.
 * The filter builder parses an embedded JSON array through refreshAttrs, which can also be called
 * on any array of the same shape. Each call builds new objects, so nothing is shared between
 * calls.
 */
package com.beltatro.android_m.utils;

import android.support.annotation.NonNull;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.ConfirmGoodsEntity;
import com.beltatro.android_m.entity.ConfirmOrderSimpleEntity;
import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.entity.DeliveryAddressWrapEntity;
import com.beltatro.android_m.entity.IntegralRecordEntity;
import com.beltatro.android_m.entity.IsFocusEntity;
import com.beltatro.android_m.entity.PointActivityBean;
import com.beltatro.android_m.entity.SaleAttributeNameVo;
import com.beltatro.android_m.entity.SaleAttributeVo;
import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.entity.NoteEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mock数据
 */
public class MockUtil {


    /**
     * 模拟搜索条件筛选的json串
     */
    public static BaseEntity<List<SaleAttributeNameVo>> assembleFilterData() {

        // The raw BaseEntity type lets the parsed List be assigned to data without a cast. The
        // generic signature of the method restores the typed result for callers.
        BaseEntity baseEntity = mockBaseData();

        // Holds five attribute groups, each with a name, a nameId and a saleVo array of values.
        // Every value has checkStatus "0", so refreshAttrs returns all of them unchecked.
        String test = "[{\"nameId\":\"V2QASDa\",\"saleVo\":[{\"value\":\"2核\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"4核\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"6核\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"8核\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"}],\"name\":\"CPU\"},{\"nameId\":\"V2QASDb\",\"saleVo\":[{\"value\":\"全网通\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"移动4G\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"电信4G\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"联通4G\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"}],\"name\":\"网络制式\"},{\"nameId\":\"V2QASDc\",\"saleVo\":[{\"value\":\"OPPO\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"荣耀\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"苹果\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"鸭梨\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"月饼\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"vivo\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"}],\"name\":\"品牌\"},{\"nameId\":\"V2QASDd\",\"saleVo\":[{\"value\":\"音乐\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"拍照\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"待机长\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"}],\"name\":\"主打\"},{\"nameId\":\"V2QLAHe\",\"saleVo\":[{\"value\":\"4.5英寸\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"5英寸\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"5.5英寸\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"6英寸\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"}],\"name\":\"尺寸\"}]";

        // If parsing fails, the exception is only printed. The envelope is still returned as
        // successful, with data left as mockBaseData created it.
        try {
            List<SaleAttributeNameVo> list = refreshAttrs(new JSONArray(test));
            baseEntity.data = list;
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return baseEntity;
    }


    /**
     * 刷新属性值
     *
     * @return 属性列表
     */
    public static List<SaleAttributeNameVo> refreshAttrs(JSONArray attrs) throws JSONException {
        // Maps each JSON group to one SaleAttributeNameVo in array order, and each entry of its
        // saleVo array to one SaleAttributeVo. An empty input array gives an empty list.
        List<SaleAttributeNameVo> nameVoList = new ArrayList<>();
        for (int i = 0; i < attrs.length(); i++) {
            SaleAttributeNameVo sneakerSaleAttributeNameVo = new SaleAttributeNameVo();
            // opt returns the raw element, and the cast requires every element of attrs to be a
            // JSON object. Any other element type throws ClassCastException, which this method
            // does not catch.
            JSONObject jsonObject = (JSONObject) attrs.opt(i);
            sneakerSaleAttributeNameVo.setName(jsonObject.getString("name"));
            sneakerSaleAttributeNameVo.setNameId(jsonObject.getString("nameId"));
            // optJSONArray returns null when saleVo is missing or is not an array. Each group must
            // therefore carry a saleVo array before the inner loop calls length on it.
            JSONArray array = jsonObject.optJSONArray("saleVo");
            List<SaleAttributeVo> list = new ArrayList<>();
            for (int j = 0; j < array.length(); j++) {
                JSONObject object = array.getJSONObject(j);
                SaleAttributeVo saleAttributeVo = new SaleAttributeVo();

                // getString throws JSONException when a key is absent, so every value object must
                // contain goods, value, goodsAndValId and checkStatus. The exception reaches the
                // caller.
                saleAttributeVo.setGoods(object.getString("goods"));
                saleAttributeVo.setValue(object.getString("value"));
                saleAttributeVo.setGoodsAndValId(object.getString("goodsAndValId"));
                // Only the exact string "1" marks a value as checked; "0", "true" and any other
                // text leave it unchecked. For example, checkStatus "1" gives setChecked(true),
                // while "0" gives setChecked(false).
                if ("1".equals(object.getString("checkStatus"))) {
                    saleAttributeVo.setChecked(true);
                } else {
                    saleAttributeVo.setChecked(false);
                }
                list.add(saleAttributeVo);
            }
            sneakerSaleAttributeNameVo.setSaleVo(list);
            // Group-level selection always starts cleared, whatever the values inside the group
            // say.
            sneakerSaleAttributeNameVo.setNameIsChecked(false);
            nameVoList.add(sneakerSaleAttributeNameVo);
        }

        return nameVoList;
    }

    /**
     * 模拟更新的数据
     */
    public static BaseEntity<String> assembleUpdate() {
        BaseEntity<String> baseEntity = mockBaseData();
        // The payload is left as a raw JSON string rather than an entity, so the caller must parse
        // the update fields itself. enforceFlag is "0" and update is true.
        String update = "{\"downUrl\":\"http://download.example/pic/apk/app-SELLER_SELF-release_3012_jiagu_sign.apk\",\"enforceFlag\":\"0\",\"tarSize\":100009,\"update\":true,\"version\":\"1.0.2\",\"versionInfo\":\"版本信息\",\"versionNo\":1}";
        baseEntity.data = update;
        return baseEntity;
    }

    /**
     * 模拟是否关注返回数据
     */
    public static BaseEntity<IsFocusEntity> assembleIsFocus() {
        BaseEntity<IsFocusEntity> baseEntity = mockBaseData();
        // The entity keeps whatever defaults its constructor gives it, because no field is set
        // here.
        IsFocusEntity entity = new IsFocusEntity();
        baseEntity.data = entity;
        return baseEntity;
    }

    /**
     * 模拟收货地址列表
     */
    public static BaseEntity<DeliveryAddressWrapEntity> assembleAddress() {
        BaseEntity<DeliveryAddressWrapEntity> baseEntity = mockBaseData();
        DeliveryAddressWrapEntity wrapEntity = new DeliveryAddressWrapEntity();
        ArrayList<DeliveryAddressEntity> list = new ArrayList<>();
        // Produces three addresses whose sid is the loop index as text, "0", "1" and "2". All
        // other fields are identical.
        for (int i = 0; i < 3; i++) {
            DeliveryAddressEntity deliveryAddressEntity = new DeliveryAddressEntity();
            deliveryAddressEntity.setSid(i + "");
            deliveryAddressEntity.setCity("桂林市");
            deliveryAddressEntity.setProvince("广西省");
            deliveryAddressEntity.setRecipientName("李小红");
            deliveryAddressEntity.setAddress("详细地址哈哈哈");
            deliveryAddressEntity.setMobile("13800000000");
            // Only the first address (i == 0) gets status "0"; the other two get "1". This gives
            // exactly one entry that differs from the rest.
            if (i == 0) {
                deliveryAddressEntity.setStatus("0");
            } else {
                deliveryAddressEntity.setStatus("1");
            }
            list.add(deliveryAddressEntity);
        }
        wrapEntity.setList(list);
        baseEntity.data = wrapEntity;

        return baseEntity;
    }

    /**
     * 模拟笔记返回数据
     */
    public static BaseEntity<List<NoteEntity>> assembleNotesData() {
        BaseEntity<List<NoteEntity>> baseEntity = mockBaseData();

        ArrayList<NoteEntity> list = new ArrayList<>();
        // Ten notes with ids 0 to 9 all share the same picture link.
        for (int i = 0; i < 10; i++) {
            NoteEntity entity = new NoteEntity();
            entity.setId(i);
            entity.setNotePic("http://img15.3lian.com/2017/c1/83/d/29.jpg");
            list.add(entity);
        }
        baseEntity.data = list;
        return baseEntity;
    }

    /**
     * 模拟达人数据
     */
    public static BaseEntity<List<TalentListData>> assembleTalentData() {
        // This builds its own envelope instead of calling mockBaseData, so code is not set here
        // and keeps the BaseEntity default.
        BaseEntity<List<TalentListData>> baseEntity = new BaseEntity<>();
        baseEntity.success = BaseEntity.RESULT_OK;
        baseEntity.errorMessage = "模拟数据";
        ArrayList<TalentListData> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            TalentListData entity = new TalentListData();
            entity.setAccount("王小明");
            list.add(entity);
        }
        baseEntity.data = list;
        return baseEntity;
    }

    /**
     * 模拟字符串返回数据
     */
    public static BaseEntity<String> assembleStringData() {
        // Sets the same success, code and message as mockBaseData, plus the fixed data "1".
        BaseEntity<String> result = new BaseEntity<>();
        result.success = BaseEntity.RESULT_OK;
        result.code = BaseEntity.CODE_RESULT_OK;
        result.errorMessage = "模拟数据";
        result.data = "1";
        return result;
    }

    /**
     * 模拟购物车的数据
     */
    public static BaseEntity<List<CartItemsEntity>> assembleShoppingData() {
        BaseEntity<List<CartItemsEntity>> baseEntity = mockBaseData();
        ArrayList<CartItemsEntity> list = new ArrayList<>();
        // The bound of 1 means exactly one cart group is produced.
        for (int i = 0; i < 1; i++) {
            CartItemsEntity cartItemsEntity = new CartItemsEntity();
            cartItemsEntity.setExpressType("1");

            ArrayList<CartItemEntity> list2 = new ArrayList<>();
            // Three items go into the group. Each one is distinguished only by brandSid and
            // quantity.
            for (int j = 0; j < 3; j++) {
                CartItemEntity cartItemEntity = new CartItemEntity();
                cartItemEntity.setCurrentPrice("100.01");
                cartItemEntity.setBrandName("皮尔卡丹pierre cardin");
                // Concatenation gives brandSid values "9720", "9721" and "9722" for j = 0, 1 and
                // 2.
                cartItemEntity.setBrandSid("972" + j);
                cartItemEntity.setCartType("3");
                cartItemEntity.setCategoryName("棉服");
                cartItemEntity.setName("皮尔卡丹pierre cardin 女装  秋冬 棉服 4452M4072953");
                // Quantities run 3, 4 and 5 for the three items.
                cartItemEntity.setQty(j + 3);
                cartItemEntity.setOriginalPrice("3680.00");
                cartItemEntity.setProPicture("/1004/2016/11/10/c774a2f06b06a9dc3d9ae9b244054c36_0.jpg");
                cartItemEntity.setProductSid("12122103");
                cartItemEntity.setShopPrice("3680.00");
                cartItemEntity.setSid("2973714003");
                cartItemEntity.setSid("170/92A");
                cartItemEntity.setStoreCount("1");
                cartItemEntity.setSupplySid("100090");
                cartItemEntity.setWsgItemCreateTime("2017-01-19 06:47:36");
                list2.add(cartItemEntity);
            }
            cartItemsEntity.setCartItems(list2);
            list.add(cartItemsEntity);
        }
        baseEntity.data = list;
        return baseEntity;
    }

    /**
     * 模拟收货地址
     */
    public static DeliveryAddressEntity assembleDeliveryData() {

        // Builds a bare entity with no envelope, so callers receive it directly rather than
        // through data.
        DeliveryAddressEntity deliveryAddressEntity = new DeliveryAddressEntity();
        deliveryAddressEntity.setSid("123");
        deliveryAddressEntity.setStatus("0");
        deliveryAddressEntity.setMobile("1888888888");
        deliveryAddressEntity.setProvince("广西省");
        deliveryAddressEntity.setCity("桂林市");
        deliveryAddressEntity.setAddress("详细笛子子");
        return deliveryAddressEntity;
    }

    /**
     * 模拟确认订单的数据
     */
    public static BaseEntity<List<ConfirmGoodsEntity>> assembleConfirmOrderData() {
        // The result holds two fulfilment groups in a fixed order: the delivery group with a fee
        // first, then the pickup group without one.
        BaseEntity<List<ConfirmGoodsEntity>> baseEntity = mockBaseData();
        ArrayList<ConfirmGoodsEntity> list = new ArrayList<>();

        ConfirmGoodsEntity deliveryGoods = new ConfirmGoodsEntity();
        deliveryGoods.setFee("280.00");
        deliveryGoods.setType("送货上门");
        // No fee is set for the pickup group, so that field keeps its default.
        ConfirmGoodsEntity pickupGoods = new ConfirmGoodsEntity();
        pickupGoods.setType("自提");

        ArrayList<ConfirmOrderSimpleEntity> list2 = new ArrayList<>();
        // Four goods with names suffixed 0 to 3. Quantity is the index as text, so the first item
        // has quantity "0".
        for (int j = 0; j < 4; j++) {
            ConfirmOrderSimpleEntity confirmOrderSimpleEntity = new ConfirmOrderSimpleEntity();
            confirmOrderSimpleEntity.setGoodsName("商品" + j);
            confirmOrderSimpleEntity.setPrice("100.01");
            confirmOrderSimpleEntity.setPicUrl("http://img15.3lian.com/2017/c1/83/d/29.jpg");
            confirmOrderSimpleEntity.setQuantity(String.valueOf(j));
            confirmOrderSimpleEntity.setColor("黑色");
            confirmOrderSimpleEntity.setGoodsNo("111110000ddx");
            // Only the item at index 2 in the delivery group gets a discount list. That list has
            // two options, ids 1 and 2, and the first is preselected.
            if (j == 2) {
                List<PointActivityBean> list3 = new ArrayList<>();
                PointActivityBean discountEntity = new PointActivityBean();
                discountEntity.setDiscountInfo("折的发");
                discountEntity.setId(1);
                discountEntity.setSelected(true);
                PointActivityBean discountEntity2 = new PointActivityBean();
                discountEntity2.setDiscountInfo("折发2");
                discountEntity2.setId(2);
                list3.add(discountEntity);
                list3.add(discountEntity2);
                confirmOrderSimpleEntity.setDiscountList(list3);

            }
            list2.add(confirmOrderSimpleEntity);

        }
        deliveryGoods.setGoodsList(list2);

        // Builds the pickup group's goods the same way as the delivery group's, but in a separate
        // list so the two groups share no item objects.
        ArrayList<ConfirmOrderSimpleEntity> list3 = new ArrayList<>();
        for (int j = 0; j < 4; j++) {
            ConfirmOrderSimpleEntity confirmOrderSimpleEntity = new ConfirmOrderSimpleEntity();
            confirmOrderSimpleEntity.setGoodsName("商品" + j);
            confirmOrderSimpleEntity.setPrice("100.01");
            confirmOrderSimpleEntity.setPicUrl("http://img15.3lian.com/2017/c1/83/d/29.jpg");
            confirmOrderSimpleEntity.setQuantity(String.valueOf(j));
            confirmOrderSimpleEntity.setColor("黑色");
            confirmOrderSimpleEntity.setGoodsNo("111110000ddx");
            // In the pickup group the discount list goes on index 3 instead, again with option id
            // 1 selected and id 2 unselected.
            if (j == 3) {
                List<PointActivityBean> list4 = new ArrayList<>();
                PointActivityBean discountEntity = new PointActivityBean();
                discountEntity.setId(1);
                discountEntity.setSelected(true);
                discountEntity.setDiscountInfo("折扣哈哈好的发3");
                PointActivityBean discountEntity2 = new PointActivityBean();
                discountEntity2.setDiscountInfo("折扣哈哈好的发4");
                discountEntity2.setId(2);
                list4.add(discountEntity);
                list4.add(discountEntity2);
                confirmOrderSimpleEntity.setDiscountList(list4);

            }
            list3.add(confirmOrderSimpleEntity);

        }
        pickupGoods.setGoodsList(list3);

        list.add(deliveryGoods);
        list.add(pickupGoods);
        baseEntity.data = list;

        return baseEntity;
    }

    /**
     * 优惠
     */
    public static List<PointActivityBean> assembleDiscountData() {
        List<PointActivityBean> list = new ArrayList<>();
        PointActivityBean discountEntity = new PointActivityBean();
        // The first option's text comes from a string resource through ResourceUtil, so it follows
        // the app's localisation. The second option's text is a fixed literal.
        discountEntity.setDiscountInfo(ResourceUtil.getString(R.string.donot_join_used));
        discountEntity.setId(1);
        // Option id 1 is selected by default and id 2 is not. This gives a chooser one preset
        // choice.
        discountEntity.setSelected(true);
        PointActivityBean discountEntity2 = new PointActivityBean();
        discountEntity2.setDiscountInfo("满100减30");
        discountEntity2.setId(2);
        list.add(discountEntity);
        list.add(discountEntity2);

        return list;
    }

    /**
     * 优惠券
     */
    public static List<PointActivityBean> assembleCouponData() {
        List<PointActivityBean> list = new ArrayList<>();
        PointActivityBean discountEntity = new PointActivityBean();
        discountEntity.setDiscountInfo("不使用");
        discountEntity.setId(1);
        // As with the discount list, the first option (id 1) starts selected and the second (id 2)
        // does not.
        discountEntity.setSelected(true);
        PointActivityBean discountEntity2 = new PointActivityBean();
        discountEntity2.setDiscountInfo("100元券，满X园使用");
        discountEntity2.setId(2);
        list.add(discountEntity);
        list.add(discountEntity2);

        return list;
    }

    /**
     * 模拟积分记录数据
     */
    public static BaseEntity<List<IntegralRecordEntity>> assembleIntegralData() {
        // Like assembleTalentData, this envelope leaves code unset and only marks success and the
        // message.
        BaseEntity<List<IntegralRecordEntity>> baseEntity = new BaseEntity<>();
        baseEntity.success = BaseEntity.RESULT_OK;
        baseEntity.errorMessage = "模拟数据";
        ArrayList<IntegralRecordEntity> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            IntegralRecordEntity entity = new IntegralRecordEntity();
            entity.name = "小强" + i;
            // The time is read once per entry as the loop runs, so the ten entries carry the time
            // of the call. Their num values run "0" to "9".
            entity.time = DateUtils.getTimeWithSec();
            entity.num = i + "";
            list.add(entity);
        }
        baseEntity.data = list;
        return baseEntity;
    }

    /**
     * Shared starting point for most builders here. It returns a new envelope with success, code
     * and message set and data not yet assigned, and the caller fills data afterwards.
     */
    @NonNull
    public static <T> BaseEntity<T> mockBaseData() {
        BaseEntity<T> baseEntity = new BaseEntity<>();
        baseEntity.success = BaseEntity.RESULT_OK;
        baseEntity.code = BaseEntity.CODE_RESULT_OK;
        baseEntity.errorMessage = "模拟数据";
        return baseEntity;
    }

    /**
     * Builds a failed envelope whose code is INVALID_TOKENID, with a message saying the account
     * was logged in elsewhere. No data is attached.
     */
    @NonNull
    private static <T> BaseEntity<T> mockInvalidBaseData() {
        BaseEntity<T> baseEntity = new BaseEntity<>();
        baseEntity.success = BaseEntity.RESULT_ERROR;
        baseEntity.code = BaseEntity.INVALID_TOKENID;
        baseEntity.errorMessage = "你的账号在其他地方登陆";
        return baseEntity;
    }

    /**
     * Builds a failed envelope whose code is FIX_TIME, with a message saying the server is down
     * for maintenance. data is left unset.
     */
    @NonNull
    private static <T> BaseEntity<T> mockFixBaseData() {
        BaseEntity<T> baseEntity = new BaseEntity<>();
        baseEntity.success = BaseEntity.RESULT_ERROR;
        baseEntity.code = BaseEntity.FIX_TIME;
        baseEntity.errorMessage = "服务器停机维护";
        return baseEntity;
    }
}
