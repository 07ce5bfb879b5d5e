/*
 * Backs the main, guide, splash, store and order contracts by building request bodies and calling
 * the main, shop and order APIs of apiManager. Most methods are a single call. uploadImages chains
 * compression, multipart splitting and sequential upload, and the two order methods post-process
 * their responses. getOrderBodyGroup first normalises the coupons through initCoupons and then
 * lays out the confirm screen rows, so initCoupons must run before the coupon items are built.
 */
package app.presenter;

import rx.Observable;

import app.api.ApiManager;
import app.di.RequestParams;
import app.injection.CacheServiceHolder;
import app.shop.ui.ImageUtils;

import android.app.Activity;
import android.support.annotation.NonNull;

import app.common.Initializable;
import app.order.confirm.OrderContract;

import com.beltatro.android_m.entity.AdvertEntity;
import com.beltatro.android_m.entity.BarCodeEntity;
import com.beltatro.android_m.entity.IconBean;
import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;
import com.beltatro.android_m.entity.Mall;
import com.beltatro.android_m.entity.PromotionInfoEntity;
import com.beltatro.android_m.entity.SupplySidEntity;
import com.beltatro.android_m.entity.UploadImgEntity;
import com.beltatro.android_m.entity.icon.IconEntity;
import com.beltatro.android_m.vp.main.store.StoreContract;
import com.beltatro.android_m.vp.n_order.entity.OrderBodyGroup;
import com.beltatro.android_m.vp.n_order.entity.OrderInfo;
import com.beltatro.android_m.vp.n_order.entity.ProductInfo;
import com.beltatro.android_m.vp.n_order.entity.PromotionInfo;
import com.beltatro.android_m.vp.n_order.entity.RequestOrderInfo;
import com.beltatro.android_m.vp.n_order.entity.ResponseCouponsSwitch;
import com.beltatro.android_m.vp.n_order.entity.ResponseReserveOrderGroupInfo;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.districtpicker.WrapAddressApiEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import items.SortItem;

import main.MainContract;

import mvp.BasePresenter;

import okhttp3.RequestBody;

import orderitem.AddressInfoItem;
import orderitem.CouponItem;
import orderitem.DiscountItem;
import orderitem.FreightCouponItem;
import orderitem.GrouponCouponItem;
import orderitem.InvoiceItem;
import orderitem.Line10Item;
import orderitem.Line1Item;
import orderitem.PointsItem;
import orderitem.ProductItem;
import orderitem.TitleItem;

import splash.di.GuideContract;
import splash.di.SplashContract;

import util.ShareLinkBuilder;

@ActivityScope
public class MainPresenter extends BasePresenter<ApiManager, CacheServiceHolder> implements MainContract.Model, GuideContract.GuideModel, SplashContract.SplashModel, StoreContract.Model, OrderContract.OrderService {
    public static final int PAGE_SIZE = 10;

    @Inject
    public MainPresenter(ApiManager apiService, CacheServiceHolder manager) {
        super(apiService, manager);
    }

    @Override
    public Observable<BaseEntity<SupplySidEntity>> getSupplySid(String productSid, String price) {
        // Sends product sid and price as a JSON body; the price travels as the caller's string,
        // not as a number.
        RequestBody body = RequestParams.builder()
                .put("productSid", productSid)
                .put("price", price)
                .toJsonRequestBody();
        return apiManager.getMainApi().getSupplySid(body);
    }

    @Override
    public Observable<BarCodeEntity> getBarCode(String barCode) {
        RequestBody body = RequestParams.builder()
                .put("barcode", barCode)
                .toJsonRequestBody();
        return apiManager.getMainApi().getProductByBarcode(body);
    }

    @Override
    public Observable<PromotionInfoEntity> getPromotionInfo(String memberSid) {
        RequestBody body = RequestParams.builder()
                .put("memberSid", memberSid)
                .toJsonRequestBody();
        // This request is posted through postToUrl to an explicit URL that ShareLinkBuilder builds
        // from a fixed base and path.
        String url = ShareLinkBuilder.build("https://app.mall.example/community/", "activity/indexCoupon");

        return apiManager.getMainApi().postToUrl(url, body);
    }

    @Override
    public Observable<WrapAddressApiEntity> getWrapAddress() {
        return apiManager.getMainApi().getProvinces("");
    }

    @Override
    public Observable<BaseResponse<IconBean>> getIconResponse() {
        // Every value is fixed: os and iconVersion are integers and the version and market names
        // are constant strings, so each call sends an identical map.
        Map<String, Object> par = new HashMap<>();
        par.put("os", 1);
        par.put("iconVersion", 2);
        par.put("versionName", "1.8.6");
        par.put("marketName", "oppo");
        return apiManager.getMainApi().refreshIcon(par);
    }

    @Override
    public Observable<BaseEntity<List<Mall>>> getMalls() {
        return apiManager.getMainApi().queryShopInfo();
    }

    @Override
    public Observable<AdvertEntity> getAdvert() {
        // Always sends systemType Android.
        RequestBody body = RequestParams.builder()
                .put("systemType", "Android")
                .toJsonRequestBody();
        return apiManager.getMainApi().getAdvertisement(body);
    }

    /**
     * compressImages hands over file lists. flatMap turns each list into its multipart parts, and
     * concatMap uploads those parts strictly one after another, emitting one upload result per
     * part in order.
     */
    public Observable<BaseEntity<UploadImgEntity>> uploadImages(Activity activity, @NonNull List<String> pathList) {
        return ImageUtils.compressImages(pathList, activity)
                .flatMap(new ImagePartsFunc(this))
                .concatMap(new ImageUploadFunc(this));
    }

    @Override
    public Observable<IconEntity> getIconEntity() {
        // The type is sent as the string "2", not as an integer.
        RequestBody body = RequestParams.builder()
                .put("type", "2")
                .toJsonRequestBody();
        return apiManager.getMainApi().getIconFlag(body);
    }

    /**
     * 门店客服的接待组参数：data 为带 kid 的 JSON 文本
     */
    @Override
    public Observable<BaseEntity<String>> getChatParams() {
        return apiManager.getShopApi().getServiceId();
    }

    /**
     * Static accessor that lets ImageUploadFunc reach apiManager. Its return type is
     * Initializable, so callers must cast it back to ApiManager.
     */
    public static Initializable getApiManager(MainPresenter mainPresenter){
        return mainPresenter.apiManager;
    }

    @Override
    public Observable<BaseResponse<OrderInfo>> createOrder(RequestOrderInfo orderInfo) {
        return apiManager.getOrderApi().confirmOrder(orderInfo);
    }

    /**
     * 结算单刷新：只换总价、运费、积分和选中的优惠券；没有用上的券号给空列表
     */
    @Override
    public Observable<BaseResponse<ResponseCouponsSwitch>> checkCouponsSwitch(RequestOrderInfo orderInfo) {
        // Only successful responses with data are touched; failed responses and null data pass
        // through unchanged.
        return apiManager.getOrderApi().preCart(orderInfo).map(response -> {
            if (response.isSuccess() && response.data != null && response.data.usedCoupon == null) {
                response.data.usedCoupon = new ArrayList<>();
            }
            return response;
        });
    }

    /**
     * 预约单：服务端的数据加上界面按显示顺序排好的行（地址、配送方式、商品、优惠、优惠券、运费、积分、发票、团购券）
     */
    @Override
    public Observable<BaseResponse<OrderBodyGroup>> getOrderBodyGroup(RequestOrderInfo orderInfo) {
        // An unsuccessful code gives a body with only code and message and no data, so callers
        // must check success before reading data.
        return apiManager.getOrderApi().getReserveActivity(orderInfo).map(response -> {
            BaseResponse<OrderBodyGroup> body = new BaseResponse<>();
            body.code = response.code;
            body.errorMessage = response.errorMessage;
            if (!response.isSuccess()) {
                return body;
            }
            ResponseReserveOrderGroupInfo info = response.data;
            // Mutates the coupons inside info, so the CouponItem and the other rows below see the
            // adjusted types and selection.
            initCoupons(info);
            List<SortItem> items = new ArrayList<>();
            // The first cart product decides the layout, so cartProducts must be non-empty;
            // expressType 1 adds the address block and the fixed express title, and any other
            // value uses the address name as title.
            boolean express = info.cartProducts.get(0).expressType == 1;
            if (express) {
                items.add(new AddressInfoItem(info.address));
                items.add(new Line10Item());
            }
            items.add(new TitleItem(express ? "快递上门" : info.address.name));
            items.add(new Line1Item());
            // Total quantity across all products, e.g. qty 2 and 3 give count 5, which is passed
            // to OrderBodyGroup.
            int count = 0;
            for (ProductInfo product : info.cartProducts) {
                count += product.qty;
                if (product.promotions != null && product.promotions.size() > 0) {
                    // Inserts the not-joining option at index 0 of the product's own promotion
                    // list, so it is listed first; products without promotions get no such option.
                    product.promotions.add(0, createNotJoin());
                }
                items.add(new ProductItem(product));
                items.add(new Line1Item());
            }
            // From here the rows come in a fixed order whatever the data holds, each followed by a
            // Line1Item divider.
            items.add(new Line10Item());
            items.add(new DiscountItem(info));
            items.add(new Line1Item());
            items.add(new CouponItem(info.coupons.availableCoupons));
            items.add(new Line1Item());
            items.add(new FreightCouponItem(info, 0));
            items.add(new Line1Item());
            items.add(new PointsItem(info));
            items.add(new Line1Item());
            // The invoice row is always created with null.
            items.add(new InvoiceItem(null));
            items.add(new Line1Item());
            items.add(new GrouponCouponItem(info, 3));
            items.add(new Line1Item());
            body.data = new OrderBodyGroup(info, items, count);
            return body;
        });
    }

    /**
     * 优惠券的种类位：限制用券时，分摊到商品的券（amortizationType 第 0 位）换成它所在商品的位（从第 10 位起一件商品一位），
     * 第 0、1 位都有的券给 -1022；选中状态从服务端的 selected 开始
     */
    private static void initCoupons(ResponseReserveOrderGroupInfo info) {
        if (info.couponUsedType) {
            Map<String, Long> productBits = new HashMap<>();
            // Products get one bit each from bit 10 up: product 0 is 1L<<10 = 1024, product 1 is
            // 2048. Java masks long shift counts to six bits, so from the 55th product (bit 64)
            // the bits wrap back to 0 and upward.
            int bit = 10;
            for (ProductInfo product : info.cartProducts) {
                long productBit = 1L << bit;
                for (String couponSid : product.coupons) {
                    // A coupon sid listed by several products collects all their bits, e.g.
                    // products 0 and 2 give 1024 | 4096 = 5120; a sid repeated within one product
                    // changes nothing.
                    productBits.put(couponSid, productBits.containsKey(couponSid) ? productBits.get(couponSid) | productBit : productBit);
                }
                bit += 1;
            }
            for (SelectCouponsInfo coupon : info.coupons.availableCoupons) {
                // Coupons without bit 0 keep their type; amortizationType 3 falls to the next
                // branch and gets -1022.
                if ((coupon.amortizationType & 1) != 1) {
                    coupon.setTempCouponType(coupon.amortizationType);
                } else if ((coupon.amortizationType & 3) == 3) {
                    coupon.setTempCouponType(-1022);
                } else {
                    // Example: amortizationType 5 with the sid on products 0 and 2 gives 5120 | 4
                    // = 5124; a sid no product lists keeps only amortizationType without bit 0.
                    long sidBits = productBits.containsKey(coupon.sid) ? productBits.get(coupon.sid) : 0;
                    coupon.setTempCouponType(sidBits | (coupon.amortizationType & ~1));
                }
            }
        } else {
            for (SelectCouponsInfo coupon : info.coupons.availableCoupons) {
                coupon.setTempCouponType(coupon.amortizationType);
            }
        }
        // Runs in both branches; unavailable coupons get no temp type here, only the selection
        // reset.
        for (SelectCouponsInfo coupon : info.coupons.availableCoupons) {
            coupon.resetInitSelect();
        }
        for (SelectCouponsInfo coupon : info.coupons.unAvailableCoupons) {
            coupon.resetInitSelect();
        }
        // Groupon and free-shipping coupons always keep amortizationType, even when couponUsedType
        // is set; all four coupon lists are iterated directly, so none may be null.
        for (List<SelectCouponsInfo> coupons : Arrays.asList(info.coupons.grouponCoupons, info.coupons.freeShippingCoupons)) {
            for (SelectCouponsInfo coupon : coupons) {
                coupon.setTempCouponType(coupon.amortizationType);
                coupon.resetInitSelect();
            }
        }
    }

    // 促销列表中的 "不参加" 选项
    private static PromotionInfo createNotJoin() {
        // A fresh object is made per product, so each promotion list gets its own entry with sid
        // "-1".
        PromotionInfo notJoin = new PromotionInfo();
        notJoin.sid = "-1";
        notJoin.name = "不参加";
        return notJoin;
    }
}
