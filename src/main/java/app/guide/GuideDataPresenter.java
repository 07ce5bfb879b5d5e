/*
 * Builds the request for each guide and cart call of ShoppingGuideContract.GuideApiService and
 * passes it to the guide API taken from the injected ApiManager. Each method returns that API's
 * Observable without subscribing to it. Most methods pack their arguments into a JSON RequestBody
 * through RequestParams, one key per argument. pushGrounding instead sends multipart parts with
 * uploaded files, and getStock, getIndexMsg and getCartItems pass their arguments, if any,
 * straight to the API. The class declares no fields of its own.
 */
package app.guide;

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
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;

import java.io.File;
import java.util.List;

import rx.Observable;
import app.api.ApiManager;
import app.di.ApiUrls;
import app.di.RequestParams;
import app.injection.CacheServiceHolder;
import app.shop.ui.UserSession;
import javax.inject.Inject;
import mvp.BasePresenter;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class GuideDataPresenter extends BasePresenter<ApiManager, CacheServiceHolder>
        implements ShoppingGuideContract.GuideApiService {

    @Inject
    public GuideDataPresenter(ApiManager apiManager, CacheServiceHolder cacheServiceHolder) {
        super(apiManager,cacheServiceHolder);
    }


    @Override
    public Observable<GuidePushGroundingEntity> pushGrounding(String price, String productSid,
            String productName, String supplySid, String brandSid, String productSku, String shopSid,
            String guideId, String shopName, String supplyName, String brandName, String editType,
            List<File> list) {
        // Files go in first, then the twelve text fields, each under a key matching its parameter
        // name; the resulting parts list is all the API receives.
        List<MultipartBody.Part> parts = RequestParams.builder()
                .buildUploadFiles(list)
                .addFormDataPart("price",price)
                .addFormDataPart("productSid",productSid)
                .addFormDataPart("productName",productName)
                .addFormDataPart("supplySid",supplySid)
                .addFormDataPart("brandSid",brandSid)
                .addFormDataPart("productSku",productSku)
                .addFormDataPart("shopSid",shopSid)
                .addFormDataPart("guideId",guideId)
                .addFormDataPart("shopName",shopName)
                .addFormDataPart("supplyName",supplyName)
                .addFormDataPart("brandName",brandName)
                .addFormDataPart("editType",editType)
                .build().parts();
        return apiManager.getGuideApi().pushGrounding(parts);
    }

    /**
     * Posts the five filter values as JSON to findProductList, under keys matching the parameter
     * names.
     */
    @Override
    public Observable<GuideQueryListEntity> queryGuideList(String supplySid, String shopSid, String editType, String productSku, String brandSid) {
        // The casts select the Object overload of put for each string value.
        RequestBody requestBody = RequestParams.builder()
                .put("supplySid", supplySid)
                .put("shopSid", shopSid)
                .put("editType", editType)
                .put("productSku", productSku)
                .put("brandSid", brandSid)
                .toJsonRequestBody();

        return apiManager.getGuideApi().findProductList(requestBody);
    }

    @Override
    public Observable<GuideAllProductListEntity> getAllProductList(int page) {
        // page is put as an int here, while getProductListByParam puts its page as a String, so
        // the two bodies may serialize the number differently.
        RequestBody requestBody = RequestParams.builder()
                .put("page", page)
                .toJsonRequestBody();

        return apiManager.getGuideApi().getAllProductList(requestBody);
    }

    @Override
    public Observable<GuideEntity> getGuide(String guideId) {
        // The key is spelled "guideid" in lowercase, unlike the "guideId" key of the other calls,
        // and the body is posted to guideLogin.
        RequestBody requestBody = RequestParams.builder()
                .put("guideid", guideId)
                .toJsonRequestBody();

        return apiManager.getGuideApi().guideLogin(requestBody);
    }

    @Override
    public Observable<GuideSingleProductEntity> getSingleProduct(String supplySid, String shopSid, String productSid) {
        // Identifies one product by its supply, shop and product sids.
        RequestBody requestBody = RequestParams.builder()
                .put("supplySid", supplySid)
                .put("shopSid", shopSid)
                .put("productSid", productSid)
                .toJsonRequestBody();

        return apiManager.getGuideApi().getSingleProduct(requestBody);
    }

    @Override
    public Observable<GuideProductListByParamEntity> getProductListByParam(String cabinetTableSid
            , String page, String pageSize) {
        // Requests one page of products for a cabinet table; page and pageSize pass through as
        // strings.
        RequestBody requestBody = RequestParams.builder()
                .put("cabinetTableSid", cabinetTableSid)
                .put("page", page)
                .put("pageSize", pageSize)
                .toJsonRequestBody();

        return apiManager.getGuideApi().getProductListByParam(requestBody);
    }

    @Override
    public Observable<GuideGetSpecialCounterEntity> getSpecialCounter(String cabinetTableSid) {
        // Sends only the cabinet table sid and returns that counter's data.
        RequestBody requestBody = RequestParams.builder()
                .put("cabinetTableSid", cabinetTableSid)
                .toJsonRequestBody();

        return apiManager.getGuideApi().getSpecialCounter(requestBody);
    }

    @Override
    public Observable<GuideCouponInfoEntity> getCouponInfo(String prefix) {
        // Looks up coupon information by the given prefix alone.
        RequestBody requestBody = RequestParams.builder()
                .put("prefix", prefix)
                .toJsonRequestBody();
        return apiManager.getGuideApi().getCouponInfo(requestBody);
    }

    @Override
    public Observable<GuideStockEntity> getStock(String productId, String shopId) {
        // No request body: the product and shop ids go to getSingleStock as separate arguments.
        return apiManager.getGuideApi().getSingleStock(productId, shopId);
    }

    @Override
    public Observable<GuideGetIndexMsgEntity> getIndexMsg() {
        // Takes no parameters and sends no body.
        return apiManager.getGuideApi().getIndexMsg();
    }

    @Override
    public Observable<GuideLowerFrameEntity> lowerFrame(String productSid, String supplySid,
            String brandSid, String productSku, String shopSid, String guideId, String shopName,
            String productName, String supplyName, String brandName) {
        // Uses the same product, shop and guide fields as pushGrounding minus price, editType and
        // the files, sent as JSON to lowerFrame.
        RequestBody requestBody = RequestParams.builder()
                .put("productSid", productSid)
                .put("supplySid", supplySid)
                .put("brandSid", brandSid)
                .put("productSku", productSku)
                .put("shopSid", shopSid)
                .put("guideId", guideId)
                .put("shopName", shopName)
                .put("productName", productName)
                .put("supplyName", supplyName)
                .put("brandName", brandName)
                .toJsonRequestBody();
        return apiManager.getGuideApi().lowerFrame(requestBody);
    }

    @Override
    public Observable<GuideSingleProductPicEntity> getSingleProductPic(String supplySid, String shopSid,
            String productSid, String brandSid, String productSku) {
        // Uses the same five keys as queryGuideList, with productSid in place of editType.
        RequestBody requestBody = RequestParams.builder()
                .put("supplySid", supplySid)
                .put("shopSid", shopSid)
                .put("productSid", productSid)
                .put("brandSid", brandSid)
                .put("productSku", productSku)
                .toJsonRequestBody();
        return apiManager.getGuideApi().getSingleProductPic(requestBody);
    }

    @Override
    public Observable<TextPair> addToCart(String productSid, String supplySid,
            String shopSid, String proDetailSid, String memberSid, String optUserName,
            String expressType, String num, String channelMark, String isGuideProduct,
            String productName) {
        // Reads UserSession's current user while building the body, so it expects a logged-in
        // session, as BuyClickListener checks before its add-to-cart requests.
        RequestBody requestBody = RequestParams.builder()
                .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                .put("productSid", productSid)
                .put("supplySid", supplySid)
                .put("shopSid", shopSid)
                .put("proDetailSid", proDetailSid)
                .put("memberSid", memberSid)
                .put("optUserName", optUserName)
                .put("expressType", expressType)
                .put("num", num)
                .put("channelMark", channelMark)
                .put("isGuideProduct", isGuideProduct)
                .put("productName", productName)
                .toJsonRequestBody();
        return apiManager.getGuideApi().addToCart(requestBody);
    }

    @Override
    public Observable<BaseEntity<List<CartItemsEntity>>> getCartItems(String memberSid, String mobile) {
        // memberSid and mobile go to getWsgCartItems as plain arguments, and the result wraps the
        // item list in BaseEntity.
        return apiManager.getGuideApi().getWsgCartItems(memberSid,mobile);
    }

    @Override
    public Observable<GuideGetTicketNewEntity> getTicket(String memberSid, List<GuideCouponParamEntity> couponParam) {
        // The only call here that passes an explicit URL, ApiUrls.GET_TICKET_NEW, along with its
        // body.
        RequestBody requestBody = RequestParams.builder()
                .put("memberSid", memberSid)
                .put("couponParam", couponParam)
                .toJsonRequestBody();
        return apiManager.getGuideApi().getGuideTicketByUrl(ApiUrls.GET_TICKET_NEW,requestBody);
    }

    @Override
    public Observable<GuideSalesRecordEntity> getSalesRecord(String page, String pageSize,
            String startDate, String endDate, String supplySid, String brandSid,
            String guideId, String productSku) {
        // startDate and endDate are sent under the keys "startTime" and "endTime"; the other keys
        // keep their parameter names.
        RequestBody requestBody = RequestParams.builder()
                .put("page", page)
                .put("pageSize", pageSize)
                .put("startTime", startDate)
                .put("endTime", endDate)
                .put("supplySid", supplySid)
                .put("brandSid", brandSid)
                .put("guideId", guideId)
                .put("productSku", productSku)
                .toJsonRequestBody();
        return apiManager.getGuideApi().getSalesRecord(requestBody);
    }
}
