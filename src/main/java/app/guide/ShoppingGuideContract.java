/*
 * Contract between the guide screens and their data layer. GuideApiService declares the remote
 * calls, each returning an rx Observable of the parsed response. GuideApiView declares one
 * callback per response type that a screen receives. The types line up in pairs: a
 * GuideQueryListEntity from queryGuideList matches onQueryList, and a GuideSalesRecordEntity from
 * getSalesRecord matches onSalesRecord. Ids and paging values are passed as Strings, except that
 * getAllProductList takes an int page.
 */
package app.guide;

import android.content.Context;

import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.GuideAllProductListEntity;
import com.beltatro.android_m.entity.GuideCouponInfoEntity;
import com.beltatro.android_m.entity.GuideCouponParamEntity;
import com.beltatro.android_m.entity.GuideEntity;
import com.beltatro.android_m.entity.GuideGetIndexMsgEntity;
import com.beltatro.android_m.entity.GuideGetSpecialCounterEntity;
import com.beltatro.android_m.entity.GuideGetTicketNewEntity;
import com.beltatro.android_m.entity.GuideLowerFrameEntity;
import com.beltatro.android_m.entity.GuideProductListByParamEntity;
import com.beltatro.android_m.entity.GuidePushGroundingEntity;
import com.beltatro.android_m.entity.GuideQueryListEntity;
import com.beltatro.android_m.entity.GuideSalesRecordEntity;
import com.beltatro.android_m.entity.GuideSingleProductEntity;
import com.beltatro.android_m.entity.GuideSingleProductPicEntity;
import com.beltatro.android_m.entity.GuideStockEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import java.io.File;
import java.util.List;

import mvp.BaseModel;
import mvp.BaseView;
import rx.Observable;

public interface ShoppingGuideContract {
    interface GuideApiView extends BaseView {
        /**
         * Gives callers an Android Context from the screen, in addition to the BaseView methods.
         */
        Context getContext();

        /**
         * Receives a TextPair, which is the same type that addToCart emits.
         */
        void onProductDetail(TextPair entity);

        void onQueryList(GuideQueryListEntity entity);

        void onCouponInfo(GuideCouponInfoEntity entity);

        void onIndexMsg(GuideGetIndexMsgEntity entity);

        void onSpecialCounter(GuideGetSpecialCounterEntity entity);

        void onAllProductList(GuideAllProductListEntity entity);

        void onProductListByParam(GuideProductListByParamEntity entity);

        void onSingleProduct(GuideSingleProductEntity entity);

        void onSingleProductPic(GuideSingleProductPicEntity entity);

        void onGuide(GuideEntity entity);

        void onStock(GuideStockEntity entity);

        void onTicket(GuideGetTicketNewEntity entity);

        void onSalesRecord(GuideSalesRecordEntity entity);

        void onPushGrounding(GuidePushGroundingEntity entity);
    }

    interface GuideApiService extends BaseModel{
        /**
         * Eleven positional Strings, with the quantity passed as num, so call sites must keep this
         * exact order. Nothing in the types catches two swapped arguments.
         */
        Observable<TextPair> addToCart(
                String productSid,
                String supplySid,
                String shopSid,
                String proDetailSid,
                String memberSid,
                String optUserName,
                String expressType,
                String num,
                String channelMark,
                String isGuideProduct,
                String productName);

        /**
         * Five String filters. editType travels with the query in the same way it does with
         * pushGrounding.
         */
        Observable<GuideQueryListEntity> queryGuideList(String supplySid, String shopSid, String editType, String productSku, String brandSid);

        Observable<GuideCouponInfoEntity> getCouponInfo(String prefix);

        /**
         * The only call here whose result is wrapped in BaseEntity, which carries a list of cart
         * items.
         */
        Observable<BaseEntity<List<CartItemsEntity>>> getCartItems(String memberSid, String mobile);

        /**
         * Takes no arguments, and its response type matches onIndexMsg.
         */
        Observable<GuideGetIndexMsgEntity> getIndexMsg();

        Observable<GuideGetSpecialCounterEntity> getSpecialCounter(String cabinetTableSid);

        /**
         * Pages by int, while getProductListByParam and getSalesRecord take page and pageSize as
         * Strings. Converting between the two is left to the caller.
         */
        Observable<GuideAllProductListEntity> getAllProductList(int page);

        Observable<GuideProductListByParamEntity> getProductListByParam(String cabinetTableSid, String page, String pageSize);

        /**
         * Arguments come in the order supplySid, shopSid, productSid. getSingleProductPic keeps
         * that order and appends brandSid and productSku.
         */
        Observable<GuideSingleProductEntity> getSingleProduct(String supplySid, String shopSid, String productSid);

        /**
         * Looks up a guide by guide id, the same id that pushGrounding, lowerFrame and
         * getSalesRecord take among their arguments.
         */
        Observable<GuideEntity> getGuide(String guideId);

        Observable<GuideStockEntity> getStock(String productId, String shopId);

        /**
         * The member sid and the coupon list travel together in one call.
         */
        Observable<GuideGetTicketNewEntity> getTicket(String memberSid, List<GuideCouponParamEntity> couponParam);

        /**
         * Twelve positional Strings followed by files holding the image files. Mixing up any two
         * of them still compiles.
         */
        Observable<GuidePushGroundingEntity> pushGrounding(
                String price,
                String productSid,
                String productName,
                String supplySid,
                String brandSid,
                String productSku,
                String shopSid,
                String guideId,
                String shopName,
                String supplyName,
                String brandName,
                String editType,
                List<File> files
        );

        /**
         * productSid and supplySid, like shopSid and shopName, are separate positional arguments
         * and are not interchangeable.
         */
        Observable<GuideLowerFrameEntity> lowerFrame(
                String productSid,
                String supplySid,
                String brandSid,
                String productSku,
                String shopSid,
                String guideId,
                String shopName,
                String productName,
                String supplyName,
                String brandName
        );

        Observable<GuideSingleProductPicEntity> getSingleProductPic(String supplySid, String shopSid, String productSid, String brandSid, String productSku);

        /**
         * Eight positional Strings. The date range sits between the paging values and the supply,
         * brand, guide and sku filters.
         */
        Observable<GuideSalesRecordEntity> getSalesRecord(
                String page,
                String pageSize,
                String startDate,
                String endDate,
                String supplySid,
                String brandSid,
                String guideId,
                String productSku
        );
    }
}
