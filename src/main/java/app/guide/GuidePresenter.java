/*
 * Turns guide-screen actions into calls on the injected GuideApiService model and hands each reply
 * to a subscriber class made for that one request, such as CouponInfoSubscriber or
 * StockSubscriber. Listeners in this package reach it through activity accessors, for example
 * coupon exchange from CouponReceiveClickListener and paged loading from
 * ProductParamLoadMoreListener. Request methods keep no state between calls; the only field is the
 * lifecycle provider passed to each new subscriber.
 */
package app.guide;

import com.beltatro.android_m.entity.GuideCouponParamEntity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import app.shop.ui.UserSession;
import lifecycle.LifecycleProvider;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import mvp.BasePresenter2;
import util.RxTransformers;

/**
 * Presenter for the guide screens, one per activity scope. Each request runs the model call on the
 * io scheduler and delivers the result on AndroidSchedulers.mainThread(). The result goes to a subscriber that holds this
 * presenter and lifecycleProvider.
 */
@ActivityScope
public class GuidePresenter extends BasePresenter2<ShoppingGuideContract.GuideApiService, ShoppingGuideContract.GuideApiView> {

    /**
     * Set once by the constructor and handed, unchanged, to every subscriber created below
     * together with this presenter.
     */
    public LifecycleProvider lifecycleProvider;

    /**
     * Dagger builds this through GuidePresenterFactory; model and rootView go to BasePresenter2
     * and are used below as mModel and mRootView.
     */
    @Inject
    public GuidePresenter(ShoppingGuideContract.GuideApiService model, ShoppingGuideContract.GuideApiView rootView, LifecycleProvider lifecycleProvider) {
        super(model, rootView);
        this.lifecycleProvider = lifecycleProvider;
    }


    /**
     * All five ids go to queryGuideList unchanged and in the same order; GuideQueryListSubscriber
     * receives the reply. Each call builds a fresh subscriber, so two calls run as two separate
     * requests.
     */
    public void requestGuideList(String supplySid, String shopSid, String editType, String productSku, String brandSid) {


        mModel.queryGuideList(supplySid, shopSid, editType, productSku, brandSid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GuideQueryListSubscriber(this, lifecycleProvider));
    }

    /**
     * Three ids in, reply to SingleProductSubscriber, with the same scheduler pairing as the other
     * request methods.
     */
    public void requestSingleProduct(String supplySid, String shopSid,String productSid) {

        mModel.getSingleProduct(supplySid, shopSid,productSid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleProductSubscriber(this, lifecycleProvider));
    }

    /**
     * Loads the given page of all products.
     */
    public void requestAllProductList( int page) {
        // The page goes to the model as an int, unlike requestProductListByParam, which sends page
        // and page size as strings.
        mModel.getAllProductList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AllProductListSubscriber(this, lifecycleProvider));
    }

    /**
     * Fetches coupon info for the coupon prefix. CouponInfoSubscriber handles the result.
     */
    public void requestCouponInfo(String prefix) {
        mModel.getCouponInfo(prefix)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CouponInfoSubscriber(this, lifecycleProvider));
    }

    /**
     * Loads the special counter for the given counter sid.
     */
    public void requestSpecialCounter(String cabinetTableSid) {
        mModel.getSpecialCounter(cabinetTableSid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SpecialCounterSubscriber(this, lifecycleProvider));
    }

    /**
     * Looks up the guide by guideId; the reply goes to GuideLoginSubscriber.
     */
    public void requestGuideLogin(String guideId) {
        mModel.getGuide(guideId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GuideLoginSubscriber(this, lifecycleProvider));
    }

    /**
     * Takes no arguments; IndexMsgSubscriber handles the reply.
     */
    public void requestIndexMsg() {
        mModel.getIndexMsg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IndexMsgSubscriber(this, lifecycleProvider));
    }

    /**
     * Nothing is requested without a logged-in user. bindTo on the root view sets the schedulers
     * and hands on the reply's data.
     */
    public void requestCartItems() {
        // The user is read once, so memberSid and mobile below come from the same session
        // snapshot.
        UserEntity user = UserSession.getCurrentUser();
        if (user == null) {
            return;
        }
        // No subscribeOn or observeOn here; threading depends only on the bindTo transformer.
        mModel.getCartItems(user.getMemberSid(), user.getMobile())
                .compose(RxTransformers.bindTo(mRootView))
                .subscribe(new CartSubscriber(this, lifecycleProvider));
    }

    /**
     * Thirteen arguments, including the photo files, go to pushGrounding in the declared order;
     * all but files are String, so a reordering in either signature would swap values without a
     * compile error.
     */
    public void submitGroundingProduct(String price, String productSid, String productName, String supplySid,
                                       String brandSid, String productSku, String shopSid, String guideId, String shopName, String supplyName,
                                       String brandName, String editType, List<File> files) {


        // retryWhen sits before observeOn, so only the outcome after RetryWithDelay(3, 20) reaches
        // the subscriber. Each retry subscribes again on the io scheduler.
        mModel.pushGrounding(price, productSid, productName, supplySid, brandSid, productSku, shopSid,
                guideId, shopName, supplyName, brandName, editType, files).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 20))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroundingPushSubscriber(this, lifecycleProvider));

    }

    /**
     * Forwards supplySid, shopSid, productSid, brandSid and productSku in that order;
     * SingleProductPicSubscriber receives the reply.
     */
    public void requestSingleProductPic(String supplySid, String shopSid, String productSid, String brandSid, String productSku){
        mModel.getSingleProductPic(supplySid, shopSid, productSid, brandSid, productSku)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleProductPicSubscriber(this, lifecycleProvider));
    }



    /**
     * All eleven strings are forwarded to addToCart in the same order, all sent as text.
     */
    public void requestAddToCart(String productSid, String supplySid, String shopSid, String proDetailSid, String memberSid
            , String optUserName, String expressType, String num, String channelMark, String isGuideProduct, String productName){
        // Every parameter is a String, so the order here must match addToCart exactly; the
        // compiler cannot catch a swap.
        mModel.addToCart(productSid, supplySid, shopSid, proDetailSid, memberSid
                , optUserName, expressType, num, channelMark, isGuideProduct, productName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TextPairSubscriber(this, lifecycleProvider));
    }

    public void requestLowerFrame(String productSid, String supplySid, String brandSid, String productSku, String shopSid, String guideId, String shopName, String productName,
                                  String supplyName , String brandName){
        // Ten strings are forwarded in order to lowerFrame; GuideLowerFrameSubscriber shows the
        // reply's message as a toast.
        mModel.lowerFrame(productSid, supplySid, brandSid, productSku, shopSid, guideId, shopName
                , productName, supplyName, brandName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GuideLowerFrameSubscriber(this, lifecycleProvider));
    }

    public void requestStock(String productId,String shopId){
        // productId and shopId go to getStock; StockSubscriber receives the result.
        mModel.getStock(productId,shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StockSubscriber(this, lifecycleProvider));
    }

    public void requestProductListByParam(String cabinetTableSid, String page, String pageSize){
        // ProductParamLoadMoreListener calls this with the page as text and a page size of "10",
        // e.g. page 3 arrives as "3".
        mModel.getProductListByParam(cabinetTableSid, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductListByParamSubscriber(this, lifecycleProvider));
    }

    public void requestSalesRecord(String page,String pageSize,String startDate, String endDate, String supplySid, String brandSid, String guideId, String productSku){
        // Paging values and the date range are all strings here; the eight arguments pass to
        // getSalesRecord unchanged.
        mModel.getSalesRecord(page,pageSize,startDate,endDate,supplySid,brandSid,guideId,productSku)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SalesRecordSubscriber(this, lifecycleProvider));
    }

 public void requestCouponExchange(String memberId, List<GuideCouponParamEntity> tickets){
        // CouponReceiveClickListener calls this only for a logged-in user, with a one-element
        // ticket list; GetTicketSubscriber handles the reply.
        mModel.getTicket(memberId,tickets)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GetTicketSubscriber(this, lifecycleProvider));
    }

}
