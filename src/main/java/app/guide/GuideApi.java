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

/**
 * Contract for the guide screens. GuideApiView receives results, and GuideApiService produces them
 * as ResultStreams.
 */
public interface GuideApi {
    /**
     * View callbacks, one per result entity type, plus getContext.
     */
    interface GuideApiView extends BaseView {
        Context getContext();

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

    /**
     * Almost every parameter is a String, paging values and ids included, so callers format
     * numbers themselves, e.g. page 2 as "2". getAllProductList is the exception, taking an int.
     */
    interface GuideApiService extends BaseModel{
        /**
         * Eleven positional String parameters. Swapping two still compiles, so the argument order
         * must match exactly.
         */
        Observable<TextPair> queryGoods(
                String shopId,
                String productName,
                String categoryId,
                String ownerCode,
                String brandId,
                String contactMobile,
                String productTitle,
                String productCode,
                String currentPage,
                String pageSize,
                String totalPages);

        Observable<GuideQueryListEntity> queryGuideList(String shopId, String keyword, String page_size, String total_page, String categoryId);

        Observable<GuideCouponInfoEntity> getCouponInfo(String code);

        Observable<BaseEntity<List<CartItemsEntity>>> getCartItems(String token, String effectType);

        Observable<GuideGetIndexMsgEntity> getIndexMsg();

        Observable<GuideGetSpecialCounterEntity> getSpecialCounter(String shopCode);

        Observable<GuideAllProductListEntity> getAllProductList(int id);

        Observable<GuideProductListByParamEntity> getProductListByParam(String shopId, String cateId, String productName);

        Observable<GuideSingleProductEntity> getSingleProduct(String productCode, String origin, String supplyId);

        Observable<GuideEntity> getGuide(String guideId);

        Observable<GuideStockEntity> getStock(String type, String productDetailSid);

        /**
         * The token and the coupon list travel together in one call.
         */
        Observable<GuideGetTicketNewEntity> getTicket(String token, List<GuideCouponParamEntity> coupons);

        /**
         * Twelve positional Strings followed by picSrclist holding the image files. Mixing up
         * originPrice and currentPrice, or any two others, still compiles.
         */
        Observable<GuidePushGroundingEntity> pushGrounding(
                String shopSid,
                String supplierSid,
                String brandSid,
                String contactMobile,
                String usedFor,
                String categorySid,
                String proSku,
                String productName,
                String productTitle,
                String productCode,
                String originPrice,
                String currentPrice,
                List<File> picSrclist
        );

        /**
         * brandId and brandSid, like shopId and shopSid, are separate positional arguments and are
         * not interchangeable.
         */
        Observable<GuideLowerFrameEntity> lowerFrame(
                String page_size,
                String shopId,
                String categoryId,
                String brandId,
                String brandSid,
                String total_page,
                String productSid,
                String proName,
                String supplySid,
                String shopSid
        );

        Observable<GuideSingleProductPicEntity> getSingleProductPic(String shopCode, String supplyCode, String proSku, String page, String pageSize);

        /**
         * Paging, date range and filters are all Strings in this fixed order, with startDate
         * before endDate.
         */
        Observable<GuideSalesRecordEntity> getSalesRecord(
                String page,
                String pageSize,
                String startDate,
                String endDate,
                String orderSid,
                String paymentStatus,
                String clientUserPhone,
                String shopCode
        );
    }
}
