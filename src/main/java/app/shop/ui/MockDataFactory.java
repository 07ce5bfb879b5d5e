/*
 * Builds canned responses for shop screens. These are BaseEntity wrappers around fixed addresses,
 * order goods, discounts, sale attributes, records, feedback images, cart items and similar data,
 * plus ready-made maintenance and invalid-token error wrappers. Most builders start from
 * createSuccessEntity, which sets the success flag, the OK code and a fixed message, and then fill
 * in data; a few build the wrapper by hand. mockSaleAttributes runs an embedded JSON array through
 * parseSaleAttributes, which maps attribute groups and their values into view objects. There are
 * no fields, and every call builds new objects, so nothing is shared between calls.
 */
package app.shop.ui;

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

import app.feedback.FeedbackItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.DateUtil;

public class MockDataFactory {
    /**
     * Builds three addresses with sids "0" to "2" and identical contact details. Only the first
     * gets status "0" and the rest get "1", so exactly one entry differs by status.
     */
    public static BaseEntity<DeliveryAddressWrapEntity> mockDeliveryAddressList() {
        BaseEntity<DeliveryAddressWrapEntity> mockEntity = createSuccessEntity();

        DeliveryAddressWrapEntity wrapEntity = new DeliveryAddressWrapEntity();
        ArrayList<DeliveryAddressEntity> deliveryAddressEntityList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            DeliveryAddressEntity addressEntity = new DeliveryAddressEntity();
            addressEntity.setSid(i + "");
            addressEntity.setCity("桂林市");
            addressEntity.setProvince("广西省");
            addressEntity.setRecipientName("张三");
            addressEntity.setAddress("详细地址哈哈哈");
            addressEntity.setMobile("13000000000");
            if (i == 0) {
                addressEntity.setStatus("0");
            } else {
                addressEntity.setStatus("1");
            }
            deliveryAddressEntityList.add(addressEntity);
        }
        wrapEntity.setList(deliveryAddressEntityList);
        mockEntity.data = wrapEntity;
        return mockEntity;
    }

    /**
     * Returns two groups: the first has a fee of "280.00" and the second has no fee set. Each
     * group holds four goods built by the loops below.
     */
    public static BaseEntity<List<ConfirmGoodsEntity>> mockConfirmGoodsList() {
        BaseEntity<List<ConfirmGoodsEntity>> result = createSuccessEntity();
        List<ConfirmGoodsEntity> goodsList = new ArrayList<>();

        ConfirmGoodsEntity deliveryEntity = new ConfirmGoodsEntity();
        deliveryEntity.setFee("280.00");
        deliveryEntity.setType("送货上门");
        ConfirmGoodsEntity selfPickEntity = new ConfirmGoodsEntity();
        selfPickEntity.setType("自提");
        goodsList.add(deliveryEntity);
        goodsList.add(selfPickEntity);

        List<ConfirmOrderSimpleEntity> test1 = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ConfirmOrderSimpleEntity e = new ConfirmOrderSimpleEntity();
            e.setGoodsName("商品" + i);
            e.setPrice("100.01");
            e.setPicUrl("http://img15.3lian.com/2017/c1/83/d/29.jpg");
            // Quantity follows the loop index, so the four goods carry "0" to "3".
            e.setQuantity(String.valueOf(i));
            e.setColor("黑色");
            e.setGoodsNo("111110000ddx");
            // Only the third item (index 2) gets a discount list: two options, with id 1
            // preselected.
            if (i == 2) {
                List<PointActivityBean> list = new ArrayList<>();
                PointActivityBean a = new PointActivityBean();
                a.setDiscountInfo("折的发");
                a.setId(1);
                a.setSelected(true);
                PointActivityBean b = new PointActivityBean();
                b.setDiscountInfo("折发2");
                b.setId(2);
                list.add(a);
                list.add(b);
                e.setDiscountList(list);
            }
            test1.add(e);
        }
        deliveryEntity.setGoodsList(test1);

        List<ConfirmOrderSimpleEntity> test2 = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ConfirmOrderSimpleEntity e = new ConfirmOrderSimpleEntity();
            e.setGoodsName("商品" + i);
            e.setPrice("100.01");
            e.setPicUrl("http://img15.3lian.com/2017/c1/83/d/29.jpg");
            e.setQuantity(String.valueOf(i));
            e.setColor("黑色");
            e.setGoodsNo("111110000ddx");
            // In this group the discount list goes on the last item (index 3) instead, with
            // different labels.
            if (i == 3) {
                List<PointActivityBean> list = new ArrayList<>();
                PointActivityBean a = new PointActivityBean();
                a.setId(1);
                a.setSelected(true);
                a.setDiscountInfo("折扣哈哈好的发3");
                PointActivityBean b = new PointActivityBean();
                b.setDiscountInfo("折扣哈哈好的发4");
                b.setId(2);
                list.add(a);
                list.add(b);
                e.setDiscountList(list);
            }
            test2.add(e);
        }
        selfPickEntity.setGoodsList(test2);

        result.data = goodsList;
        return result;
    }

    /**
     * Two discount options with ids 1 and 2, with id 1 preselected.
     */
    public static List<PointActivityBean> mockDiscountList() {
        List<PointActivityBean> result = new ArrayList<>();
        PointActivityBean entity1 = new PointActivityBean();
        entity1.setDiscountInfo("不使用");
        entity1.setId(1);
        entity1.setSelected(true);
        PointActivityBean entity2 = new PointActivityBean();
        entity2.setDiscountInfo("100元券，满X园使用");
        entity2.setId(2);
        result.add(entity1);
        result.add(entity2);
        return result;
    }

    /**
     * A single address with sid "123" and status "0". Recipient name is not set, unlike the
     * entries from mockDeliveryAddressList.
     */
    public static DeliveryAddressEntity mockDeliveryAddress() {
        DeliveryAddressEntity result = new DeliveryAddressEntity();
        result.setSid("123");
        result.setStatus("0");
        result.setMobile("1888888888");
        result.setProvince("广西省");
        result.setCity("桂林市");
        result.setAddress("详细笛子子");
        return result;
    }

    /**
     * Same shape as mockDiscountList, but the preselected first option takes its label from a
     * string resource, so resources must be reachable when this runs.
     */
    public static List<PointActivityBean> mockDiscountListWithDefault() {
        List<PointActivityBean> result = new ArrayList<>();
        PointActivityBean entity1 = new PointActivityBean();
        entity1.setDiscountInfo(ResourceUtils.getString2(R.string.text_do_not_use));
        entity1.setId(1);
        entity1.setSelected(true);
        PointActivityBean entity2 = new PointActivityBean();
        entity2.setDiscountInfo("满100减30");
        entity2.setId(2);
        result.add(entity1);
        result.add(entity2);
        return result;
    }

    /**
     * Builds five attribute groups from the embedded array. Every value has checkStatus "0", so
     * parseSaleAttributes marks none of them checked. On a JSONException the trace is printed and
     * the success entity is still returned, with data left null.
     */
    public static BaseEntity<List<SaleAttributeNameVo>> mockSaleAttributes() {
        BaseEntity<List<SaleAttributeNameVo>> entity = MockDataFactory.createSuccessEntity();
        try {
            JSONArray jsonArray = new JSONArray("[{\"nameId\":\"V2QASDa\",\"saleVo\":[{\"value\":\"2核\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"4核\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"6核\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"8核\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"}],\"name\":\"CPU\"},{\"nameId\":\"V2QASDb\",\"saleVo\":[{\"value\":\"全网通\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"移动4G\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"电信4G\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"联通4G\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"}],\"name\":\"网络制式\"},{\"nameId\":\"V2QASDc\",\"saleVo\":[{\"value\":\"OPPO\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"荣耀\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"苹果\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"鸭梨\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"月饼\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"vivo\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"}],\"name\":\"品牌\"},{\"nameId\":\"V2QASDd\",\"saleVo\":[{\"value\":\"音乐\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"拍照\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"待机长\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"}],\"name\":\"主打\"},{\"nameId\":\"V2QLAHe\",\"saleVo\":[{\"value\":\"4.5英寸\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"5英寸\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"5.5英寸\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"6英寸\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"}],\"name\":\"尺寸\"}]");
            entity.data = parseSaleAttributes(jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * The wrapper is built by hand: the success flag and message are set but code is not, unlike
     * createSuccessEntity. Each of the ten records gets a name suffix and a num equal to its index
     * (record 3 has num "3"), and all are stamped with the current date.
     */
    public static BaseEntity<List<IntegralRecordEntity>> mockIntegralRecords() {
        BaseEntity<List<IntegralRecordEntity>> entity = new BaseEntity<>();
        entity.success = BaseEntity.RESULT_OK;
        entity.errorMessage = "模拟数据";
        List<IntegralRecordEntity> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            IntegralRecordEntity integralRecordEntity = new IntegralRecordEntity();
            integralRecordEntity.name = "小强" + i;
            integralRecordEntity.time = DateUtil.getCurrentDate();
            integralRecordEntity.num = "" + i;
            list.add(integralRecordEntity);
        }
        entity.data = list;
        return entity;
    }

    /**
     * The focus entity is default-constructed, so its fields hold whatever defaults the entity
     * declares.
     */
    public static BaseEntity<IsFocusEntity> mockFocusStatus() {
        BaseEntity<IsFocusEntity> mockEntity = createSuccessEntity();
        mockEntity.data = new IsFocusEntity();
        return mockEntity;
    }

    /**
     * Ten feedback items with indexes 0 to 9, all pointing at the same image.
     */
    public static BaseEntity<List<FeedbackItem>> mockImageItems() {
        BaseEntity<List<FeedbackItem>> mockEntity = createSuccessEntity();
        List<FeedbackItem> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            FeedbackItem feedbackItem = new FeedbackItem();
            feedbackItem.setIndex(i);
            feedbackItem.setImageUrl("http://img15.3lian.com/2017/c1/83/d/29.jpg");
            list.add(feedbackItem);
        }
        mockEntity.data = list;
        return mockEntity;
    }

    /**
     * The outer loop runs once, giving one group with express type "1" and three items.
     */
    public static BaseEntity<List<CartItemsEntity>> mockCartItems() {
        BaseEntity<List<CartItemsEntity>> mockEntity = createSuccessEntity();
        List<CartItemsEntity> list = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            CartItemsEntity cartItemsEntity = new CartItemsEntity();
            cartItemsEntity.setExpressType("1");
            ArrayList<CartItemEntity> items = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                CartItemEntity cartItem = new CartItemEntity();
                cartItem.setCurrentPrice("100.01");
                cartItem.setBrandName("皮尔卡丹pierre cardin");
                cartItem.setBrandSid("972" + j);
                cartItem.setCartType("3");
                cartItem.setCategoryName("棉服");
                cartItem.setName("皮尔卡丹pierre cardin 女装  秋冬 棉服 4452M4072953");
                // Quantities run 3, 4, 5, and each brand sid ends in the item index, so the first
                // item has "9720".
                cartItem.setQty(j + 3);
                cartItem.setOriginalPrice("3680.00");
                cartItem.setProPicture("/1004/2016/11/10/c774a2f06b06a9dc3d9ae9b244054c36_0.jpg");
                cartItem.setProductSid("12122103");
                cartItem.setShopPrice("3680.00");
                cartItem.setSid("2973714003");
                cartItem.setSid("170/92A");
                cartItem.setStoreCount("1");
                cartItem.setSupplySid("100090");
                cartItem.setWsgItemCreateTime("2017-01-19 06:47:36");
                items.add(cartItem);
            }
            cartItemsEntity.setCartItems(items);
            list.add(cartItemsEntity);
        }
        mockEntity.data = list;
        return mockEntity;
    }

    /**
     * Built by hand with the same success flag, code and message as createSuccessEntity, plus data
     * "1".
     */
    public static BaseEntity<String> mockSuccessString() {
        BaseEntity<String> entity = new BaseEntity<>();
        entity.success = BaseEntity.RESULT_OK;
        entity.code = BaseEntity.CODE_RESULT_OK;
        entity.errorMessage = "模拟数据";
        entity.data = "1";
        return entity;
    }

    /**
     * Ten entries with the same account. Like mockIntegralRecords, it sets success and message but
     * leaves code unset.
     */
    public static BaseEntity<List<TalentListData>> mockTalentList() {
        BaseEntity<List<TalentListData>> result = new BaseEntity<>();
        result.success = BaseEntity.RESULT_OK;
        result.errorMessage = "模拟数据";
        List<TalentListData> talents = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            TalentListData talentListData = new TalentListData();
            talentListData.setAccount("李四");
            talents.add(talentListData);
        }
        result.data = talents;
        return result;
    }

    /**
     * Data is the update payload as a raw JSON string, not a parsed object, so the caller must
     * parse it. It carries fields such as version, versionNo, enforceFlag, tarSize and update.
     */
    public static BaseEntity<String> mockUpdateInfo() {
        BaseEntity<String> entity = createSuccessEntity();
        entity.data = "{\"downUrl\":\"http://image.example/pic/apk/app-SELLER_SELF-release_3012_jiagu_sign.apk\",\"enforceFlag\":\"0\",\"tarSize\":100009,\"update\":true,\"version\":\"1.0.2\",\"versionInfo\":\"版本信息\",\"versionNo\":1}";
        return entity;
    }

    /**
     * Base for most mocks: the success flag, the OK code and a fixed message, with data left null
     * for the caller to fill. T is inferred from the assignment target, so one helper serves every
     * payload type.
     */
    @NonNull
    public static <T> BaseEntity<T> createSuccessEntity() {
        BaseEntity<T> mockEntity = new BaseEntity<>();
        mockEntity.success = BaseEntity.RESULT_OK;
        mockEntity.code = BaseEntity.CODE_RESULT_OK;
        mockEntity.errorMessage = "模拟数据";
        return mockEntity;
    }

    /**
     * Error wrapper with the failure flag, the FIX_TIME code and a server-maintenance message;
     * data stays null.
     */
    @NonNull
    public static <T> BaseEntity<T> createMaintenanceEntity() {
        BaseEntity<T> baseEntity = new BaseEntity<>();
        baseEntity.success = BaseEntity.RESULT_ERROR;
        baseEntity.code = BaseEntity.FIX_TIME;
        baseEntity.errorMessage = "服务器停机维护";
        return baseEntity;
    }

    /**
     * Error wrapper with the failure flag, the INVALID_TOKENID code and a message saying the
     * account logged in elsewhere; data stays null.
     */
    @NonNull
    public static <T> BaseEntity<T> createInvalidTokenEntity() {
        BaseEntity<T> baseEntity = new BaseEntity<>();
        baseEntity.success = BaseEntity.RESULT_ERROR;
        baseEntity.code = BaseEntity.INVALID_TOKENID;
        baseEntity.errorMessage = "你的账号在其他地方登陆";
        return baseEntity;
    }

    /**
     * Maps each array element to a SaleAttributeNameVo holding its name, its nameId and its list
     * of values. getString throws JSONException for a missing key, and that exception propagates
     * to the caller. An empty array yields an empty list.
     */
    public static List<SaleAttributeNameVo> parseSaleAttributes(JSONArray saleInfoArray) throws JSONException {
        List<SaleAttributeNameVo> list = new ArrayList<>();

        for(int i = 0; i < saleInfoArray.length(); i++) {
            SaleAttributeNameVo attributeNameVo = new SaleAttributeNameVo();
            // The element is cast directly, so every element must be a JSON object.
            JSONObject sku = (JSONObject) saleInfoArray.opt(i);
            attributeNameVo.setName(sku.getString("name"));
            attributeNameVo.setNameId(sku.getString("nameId"));
            JSONArray jsonArray = sku.optJSONArray("saleVo");
            List<SaleAttributeVo> saleAttributeList = new ArrayList<>();
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject attribute = jsonArray.getJSONObject(j);
                SaleAttributeVo attributeVo = new SaleAttributeVo();
                attributeVo.setGoods(attribute.getString("goods"));
                attributeVo.setValue(attribute.getString("value"));
                attributeVo.setGoodsAndValId(attribute.getString("goodsAndValId"));
                // Only the exact string "1" checks a value. "0", or any other text, leaves it
                // unchecked.
                if ("1".equals(attribute.getString("checkStatus"))) {
                    attributeVo.setChecked(true);
                } else {
                    attributeVo.setChecked(false);
                }
                saleAttributeList.add(attributeVo);
            }
            attributeNameVo.setSaleVo(saleAttributeList);
            // The group-level flag always starts false, whatever its values' check states are.
            attributeNameVo.setNameIsChecked(false);
            list.add(attributeNameVo);
        }
        return list;
    }
}
