/*
 * Supplies the new-order screen's data by wrapping three order-service calls in RxJava
 * Observables. getOrder maps the reserve-order response into a BaseResponse holding an
 * OrderBodyGroup. It first sets each coupon's temporary type and resets its selection state, then
 * builds an ordered list of row models with line spacers between them, and sums the total item
 * quantity. preCart only replaces a null used-coupon list with an empty one. confirmOrder passes
 * the service result through unchanged.
 */
package com.beltatro.android_m.vp.n_order.model;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;
import com.beltatro.android_m.vp.n_order.OrderConstant;
import com.beltatro.android_m.vp.n_order.core.BaseUIModel;
import com.beltatro.android_m.vp.n_order.entity.OrderBodyGroup;
import com.beltatro.android_m.vp.n_order.entity.OrderInfo;
import com.beltatro.android_m.vp.n_order.entity.ProductInfo;
import com.beltatro.android_m.vp.n_order.entity.PromotionInfo;
import com.beltatro.android_m.vp.n_order.entity.RequestOrderInfo;
import com.beltatro.android_m.vp.n_order.entity.ResponseCouponsSwitch;
import com.beltatro.android_m.vp.n_order.entity.ResponseReserveOrderGroupInfo;
import com.beltatro.android_m.vp.n_order.holder.model.Line10Model;
import com.beltatro.android_m.vp.n_order.holder.model.Line1Model;
import com.beltatro.android_m.vp.n_order.holder.model.impl.AddressModelImpl;
import com.beltatro.android_m.vp.n_order.holder.model.impl.CouponsFreightModelImpl;
import com.beltatro.android_m.vp.n_order.holder.model.impl.CouponsGroupModelImpl;
import com.beltatro.android_m.vp.n_order.holder.model.impl.CouponsModelImpl;
import com.beltatro.android_m.vp.n_order.holder.model.impl.GoodsModelImpl;
import com.beltatro.android_m.vp.n_order.holder.model.impl.GoodsTypeModelImpl;
import com.beltatro.android_m.vp.n_order.holder.model.impl.MenuDiscountAmountModelImpl;
import com.beltatro.android_m.vp.n_order.holder.model.impl.MenuInvoiceTitleModelImpl;
import com.beltatro.android_m.vp.n_order.holder.model.impl.MenuPointModelImpl;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class NewOrderModel extends BaseModel<ServiceManager, CacheManager> implements OrderConstant.Model {

    @Inject
    public NewOrderModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Observable<BaseResponse<OrderBodyGroup>> getOrder(RequestOrderInfo requestOrderInfo) {
        // The mapping copies code and errorMessage into a fresh BaseResponse. On failure its data
        // stays null.
        return mServiceManager.getNewOrderService().getActivity(requestOrderInfo).map(response -> {
            BaseResponse<OrderBodyGroup> subscriber = new BaseResponse<>();
            subscriber.code = response.code;
            subscriber.errorMessage = response.errorMessage;
            // Returning early here means response.data is never read for a failed response.
            if (!response.isSuccess()) {// 错误消息
                return subscriber;
            }
            List<BaseUIModel> uiModelList = new ArrayList<>();
            ResponseReserveOrderGroupInfo info = response.data;

            // region 优惠券的初始化
            if (response.data.couponUsedType) {// 需要限制可用优惠券的情况下 优惠券
                // Maps each coupon sid listed in a product's coupons to a bitmask of the products
                // that list it.
                Map<String, Long> proCategoryAmortizationType = new HashMap<>();

                // Each product gets its own bit, starting at bit 10. The first product gets 1L<<10
                // = 1024 and the second 2048, so product bits sit above bits 0–9.
                int maxCategorySid = 10;
                for (ProductInfo product : info.cartProducts) {
                    long bitCategory = 1L << maxCategorySid;
                    for (String categorySid : product.coupons) {
                        // ORs the new bit into any existing mask. If product 0 lists "A" and
                        // product 1 lists "A" and "B", then A maps to 1024|2048 = 3072 and B maps
                        // to 2048.
                        proCategoryAmortizationType.put(categorySid, proCategoryAmortizationType.containsKey(categorySid)
                                ? proCategoryAmortizationType.get(categorySid) | bitCategory : bitCategory);
                    }
                    maxCategorySid += 1;
                }
                for (SelectCouponsInfo coupon : info.coupons.availableCoupons) {
                    // 重置选择项
                    coupon.resetInitSelect();

                    // A coupon without bit 0 in amortizationType keeps that value unchanged as its
                    // temporary type.
                    if ((coupon.amortizationType & 1) != 1) {
                        coupon.setTempCouponType(coupon.amortizationType);
                        continue;
                    }
                    // A coupon sid that no product lists keeps zero product bits.
                    long categorySidBit = 0;
                    if (proCategoryAmortizationType.containsKey(coupon.sid)) {
                        categorySidBit = proCategoryAmortizationType.get(coupon.sid);
                    }
                    // With bits 0 and 1 both set, the temporary type is the fixed value -1022.
                    // Otherwise bit 0 is cleared and the product bits are added: amortizationType
                    // 5 with mask 3072 gives 3072|4 = 3076.
                    if ((coupon.amortizationType & 3) == 3) {
                        coupon.setTempCouponType(-1021 - 1);
                    } else {
                        // 拿种类bit构造临时bit
                        coupon.setTempCouponType(categorySidBit | (coupon.amortizationType & ~1));
                    }
                }
            } else {
                // Without the restriction, every available coupon's temporary type is just its
                // amortizationType.
                for (SelectCouponsInfo coupon : info.coupons.availableCoupons) {
                    coupon.setTempCouponType(coupon.amortizationType);
                }
            }
            // Selection is reset for both available and unavailable lists. When couponUsedType is
            // true, available coupons were already reset in the loop above.
            for (SelectCouponsInfo coupon : info.coupons.availableCoupons) {
                coupon.resetInitSelect();
            }
            for (SelectCouponsInfo coupon : info.coupons.unAvailableCoupons) {
                coupon.resetInitSelect();
            }
            // Group and free-shipping coupons always take amortizationType as their temporary
            // type, whatever couponUsedType is.
            for (SelectCouponsInfo coupon : info.coupons.grouponCoupons) {

                coupon.setTempCouponType(coupon.amortizationType);
                coupon.resetInitSelect();
            }
            for (SelectCouponsInfo coupon : info.coupons.freeShippingCoupons) {
                coupon.setTempCouponType(coupon.amortizationType);
                coupon.resetInitSelect();
            }
            // endregion
            if (response.data.cartProducts.get(0).expressType == 1) {
                // Runs only when the first cart product's expressType is 1. That product alone
                // decides for the whole order, and an empty cartProducts list throws at get(0).
                AddressModelImpl addressInfo = new AddressModelImpl(info.address);
                uiModelList.add(addressInfo);
                uiModelList.add(new Line10Model());
            }

            // The same first-product check tells the goods-type row which delivery mode to show.
            GoodsTypeModelImpl goodsTypeModel = new GoodsTypeModelImpl((response.data.cartProducts.get(0).expressType == 1), info.address);
            uiModelList.add(goodsTypeModel);

            uiModelList.add(new Line1Model());
            BaseUIModel goodsInfo;
            // Sums qty over all products and is passed to OrderBodyGroup as the total item count.
            int count = 0;
            for (ProductInfo product : info.cartProducts) {
                count += product.qty;
                if (product.promotions != null && product.promotions.size() > 0) {
                    // Inserts the "not join" option at index 0 of the product's own promotion
                    // list. Null or empty lists get no option.
                    product.promotions.add(0, createNotJoin());
                }
                goodsInfo = new GoodsModelImpl(product);
                uiModelList.add(goodsInfo);
                uiModelList.add(new Line1Model());
            }
            uiModelList.add(new Line10Model());
            // 商品优惠
            BaseUIModel menuDiscountAmountModel = new MenuDiscountAmountModelImpl(info);
            uiModelList.add(menuDiscountAmountModel);
            uiModelList.add(new Line1Model());
            // 商品优惠券
            uiModelList.add(new CouponsModelImpl(info.coupons.availableCoupons));
            uiModelList.add(new Line1Model());
            // 运费优惠券
            uiModelList.add(new CouponsFreightModelImpl(info, 0));
            uiModelList.add(new Line1Model());

            uiModelList.add(new MenuPointModelImpl(info));
            uiModelList.add(new Line1Model());
            // 发票信息
            uiModelList.add(new MenuInvoiceTitleModelImpl(null));
            uiModelList.add(new Line1Model());
            uiModelList.add(new CouponsGroupModelImpl(info, 3));
            uiModelList.add(new Line1Model());

            // Hands over the raw response data together with the built rows and the quantity
            // total.
            subscriber.data = new OrderBodyGroup(response.data, uiModelList, count);
            return subscriber;
        });

    }

    @Override
    public Observable<BaseResponse<ResponseCouponsSwitch>> preCart(RequestOrderInfo requestOrderInfo) {
        return mServiceManager.getNewOrderService().preCart(requestOrderInfo).map(responseCouponsSwitchBaseResponse -> {
            if (responseCouponsSwitchBaseResponse.isSuccess() && responseCouponsSwitchBaseResponse.data != null) {
                // Runs only on success with non-null data, so later code can iterate usedCoupon
                // without a null check.
                responseCouponsSwitchBaseResponse.data.usedCoupon = responseCouponsSwitchBaseResponse.data.usedCoupon == null ? new ArrayList<>() : responseCouponsSwitchBaseResponse.data.usedCoupon;
            }
            return responseCouponsSwitchBaseResponse;
        });
    }

    @Override
    public Observable<BaseResponse<OrderInfo>> confirmOrder(RequestOrderInfo requestOrderInfo) {
        return mServiceManager.getNewOrderService().confirmOrder(requestOrderInfo);
    }

    // 促销列表中的 "不参加" 选项
    private static PromotionInfo createNotJoin() {
        // The sid "-1" marks this entry as the opt-out choice in a product's promotion list.
        PromotionInfo msg = new PromotionInfo();
        msg.sid = "-1";
        msg.name = "不参加";
        return msg;
    }
}
