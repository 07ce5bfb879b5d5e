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
 * presenter and dataManager.
 */
@ActivityScope
public class GuidePresenter extends BasePresenter2<GuideApi.GuideApiService, GuideApi.GuideApiView> {

    /**
     * Passed to every subscriber this presenter creates.
     */
    public LifecycleProvider dataManager;

    @Inject
    public GuidePresenter(GuideApi.GuideApiService model, GuideApi.GuideApiView rootView, LifecycleProvider dataManager) {
        super(model, rootView);
        this.dataManager = dataManager;
    }


    /**
     * Queries the guide list for a SKU at a counter. The result goes to GuideQueryListSubscriber.
     */
    public void requestProductsBySkus(String cabinetTableSid, String proSku, String proSupplySid, String proBrandSid, String queryInventoryParam) {


        mModel.queryGuideList(cabinetTableSid, proSku, proSupplySid, proBrandSid, queryInventoryParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GuideQueryListSubscriber(this, dataManager));
    }

    public void requestBrandList(String cabinetTableSid, String proSku,String requetFlag) {

        mModel.getSingleProduct(cabinetTableSid, proSku,requetFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleProductSubscriber(this, dataManager));
    }

    /**
     * Loads all products for the given classification id.
     */
    public void requestCategoryPage( int mFplCommodityClassifyId) {
        mModel.getAllProductList(mFplCommodityClassifyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AllProductListSubscriber(this, dataManager));
    }

    /**
     * Fetches coupon info for the member sid. CouponInfoSubscriber handles the result.
     */
    public void requestStoreList(String memberSid) {
        mModel.getCouponInfo(memberSid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CouponInfoSubscriber(this, dataManager));
    }

    /**
     * Loads the special counter for the given store sid.
     */
    public void requestCouponList(String storeSid) {
        mModel.getSpecialCounter(storeSid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SpecialCounterSubscriber(this, dataManager));
    }

    public void requestProductDetail(String mRuserSid) {
        mModel.getGuide(mRuserSid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GuideLoginSubscriber(this, dataManager));
    }

    public void requestCategories() {
        mModel.getIndexMsg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IndexMsgSubscriber(this, dataManager));
    }

    /**
     * Nothing is requested without a logged-in user. bindTo on the root view sets the schedulers
     * and hands on the reply's data.
     */
    public void requestMemberCoupon() {
        UserEntity user = UserSession.getCurrentUser();
        if (user == null) {
            return;
        }
        mModel.getCartItems(user.getMemberSid(), user.getMobile())
                .compose(RxTransformers.bindTo(mRootView))
                .subscribe(new CartSubscriber(this, dataManager));
    }

    public void submitGroundingProduct(String proSku, String proBrandSid, String proSupplySid, String proShopSid,
                                       String proSid, String cabinetTableSid, String workNo, String memberSid, String catgroyRoot, String upShelf,
                                       String proDesc, String ruserSid, List<File> sourceFileList) {


        // retryWhen sits before observeOn, so only the outcome after RetryWithDelay(3, 20) reaches
        // the subscriber. Each retry subscribes again on the io scheduler.
        mModel.pushGrounding(proSku, proBrandSid, proSupplySid, proShopSid, proSid, cabinetTableSid, workNo,
                memberSid, catgroyRoot, upShelf, proDesc, ruserSid, sourceFileList).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 20))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroundingPushSubscriber(this, dataManager));

    }

    public void requestStockInfo(String cabinetTableSid, String proSku, String proSupplySid, String proBrandSid, String queryInventoryParam){
        mModel.getSingleProductPic(cabinetTableSid, proSku, proSupplySid, proBrandSid, queryInventoryParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleProductPicSubscriber(this, dataManager));
    }



    /**
     * All eleven strings are forwarded to queryGoods in the same order. start and rowLimit are
     * paging values sent as text.
     */
    public void requestProductGroundingInfo(String cabinetTableSid, String requestFlag, String ruserSid, String proSku, String proSupplySid
            , String proBrandSid, String proProductSid, String start, String memberSid, String rowLimit, String priceOrder){
        mModel.queryGoods(cabinetTableSid, requestFlag, ruserSid, proSku, proSupplySid
                , proBrandSid, proProductSid, start, memberSid, rowLimit, priceOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TextPairSubscriber(this, dataManager));
    }

    /**
     * All arguments are strings passed in a fixed order to lowerFrame, so the compiler cannot
     * catch two swapped values.
     */
    public void requestCouponInfo(String startTime, String endTime, String stock, String counterSid, String orderField, String orderSort, String pageSize, String strategySid,
                                  String storeSid , String ruserSid){
        mModel.lowerFrame(startTime, endTime, stock, counterSid, orderField, orderSort, pageSize
                , strategySid, storeSid, ruserSid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GuideLowerFrameSubscriber(this, dataManager));
    }

    public void requestCouponReceive(String memberSid,String couponSid){
        mModel.getStock(memberSid,couponSid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StockSubscriber(this, dataManager));
    }

    public void requestShopInfo(String item_sid, String pageNo, String pageSize){
        mModel.getProductListByParam(item_sid, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductListByParamSubscriber(this, dataManager));
    }

    public void requestProductParam(String itemSid,String memberSideId,String SourceCenterSid, String ShopSid, String Num, String SkuMentSidQrCode, String ClientMachineIp, String GoodInfo){
        mModel.getSalesRecord(itemSid,memberSideId,SourceCenterSid,ShopSid,Num,SkuMentSidQrCode,ClientMachineIp,GoodInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SalesRecordSubscriber(this, dataManager));
    }

 /**
  * Sends the given tickets for the member. CouponReceiveClickListener calls this with a single
  * ticket.
  */
 public void requestCouponExchange(String memberId, List<GuideCouponParamEntity> tickets){
        mModel.getTicket(memberId,tickets)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GetTicketSubscriber(this, dataManager));
    }

}
