/*
 * Presenter for the guide screens: each public method forwards its arguments to the matching
 * GuideContract.Model call and sends the result back to the view. Every request, except the cart
 * lookup, subscribes on the IO scheduler and observes on the Android main thread. Each is wrapped
 * in a MyErrorHandler built from the shared RxErrorHandler, so failures go through one common
 * path. Results reach mRootView directly, are gated on the response code A00000, are shown as a
 * toast, or open order confirmation. Calls are independent: no state is kept between them beyond
 * the injected model, view and handler.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import android.util.Log;

import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.AddToCartEntity;
import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.CartToConfirmEntity;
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
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.utils.ActivityUtil;
import com.beltatro.android_m.utils.ToastUtil;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.mvp.BasePresenter;
import com.beltatro.commonlibrary.utils.RxUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ActivityScope binds this presenter to the activity-level component, so the activities injected
 * with it share one instance within that component.
 */
@ActivityScope
public class GuidePresenter extends BasePresenter<GuideContract.Model, GuideContract.View> {

    /**
     * Passed into every MyErrorHandler created below, so errors from all requests reach the same
     * handler.
     */
    private  RxErrorHandler mErrorHandler;


    /**
     * mModel and mRootView, used by every method, come from BasePresenter, which receives model
     * and rootView here.
     */
    @Inject
    public GuidePresenter(GuideContract.Model model, GuideContract.View rootView,RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * Passes the five strings to the model unchanged and in the same order, then hands the
     * GuideQueryListEntity to the view's findProductList on the main thread.
     */
    public void findProductList(String item1,String item2,String item3,String item4,String item5) {
        mModel.findProductList(item1,item2,item3,item4,item5)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<GuideQueryListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(GuideQueryListEntity entity) {
                        // The base subscriber's onNext runs before the view is updated; the other
                        // callbacks below follow the same order.
                        super.onNext(entity);
                        mRootView.findProductList(entity);

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failure only goes through MyErrorHandler; the view gets no callback, so
                        // any loading state must be cleared elsewhere.
                        super.onError(t);

                    }
                });
    }

    /**
     * Loads one page of all products; the page number goes to the model as given.
     */
    public void allProductList(int page) {

        mModel.allProductList(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<GuideAllProductListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(GuideAllProductListEntity entity) {
                        super.onNext(entity);
                        mRootView.allProductList(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Besides the shared handler, failures are logged under the tag
                        // "productlist".
                        Log.e("productlist",t.toString());
                    }
                });

    }

    /**
     * Uploads a shelf listing with its image files.
     */
    public void pushGrounding(String shelfName, String shelfOpName, String channelSid, String productSid, String modelSid, String price, String promotionPrice, String promotionTag, String description, String shopId, String sortType,
                              String vendorSubId, List<File> fileList) {
        // retryWhen sits after subscribeOn, so each retry resubscribes to the upload on the IO
        // scheduler. RetryWithDelay(3,20) allows up to 3 retries, so at most 4 attempts, with a
        // wait of 20 in RetryWithDelay's own unit before each retry. onError fires only after the
        // last retry fails.
        mModel.pushGrounding(shelfName, shelfOpName, channelSid, productSid, modelSid, price, promotionPrice, promotionTag, description, shopId, sortType, vendorSubId, fileList)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,20))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<GuidePushGroundingEntity>(mErrorHandler) {
                    @Override
                    public void onNext(GuidePushGroundingEntity entity) {
                        super.onNext(entity);
                        mRootView.pushGrounding(entity);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Reached only once the retries are used up; the error is logged under
                        // "pusherr".
                        Log.e("pusherr",t.toString());
                    }
                });

    }

    /**
     * Fetches one product's details by channel, product string and shop, and passes them to the
     * view.
     */
    public void singleProduct(String channelSid, String productStr, String shopId) {
        mModel.singleProduct(channelSid,productStr,shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<GuideSingleProductEntity>(mErrorHandler) {
                    @Override
                    public void onNext(GuideSingleProductEntity entity) {
                        super.onNext(entity);
                        mRootView.singleProduct(entity);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * Fetches the product's pictures for the given channel, product, model, user grade and shop.
     */
    public void singleProductPic(String channelSid, String productSid, String modelSid, String userGrade, String shopId) {
        mModel.singleProductPic(channelSid,productSid,modelSid,userGrade,shopId)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<GuideSingleProductPicEntity>(mErrorHandler) {
                    @Override
                    public void onNext(GuideSingleProductPicEntity entity) {
                        super.onNext(entity);
                        mRootView.singleProductPic(entity);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * The eleven strings go to the model in exactly this order; swapping two arguments of the same
     * type would still compile but send wrong fields.
     */
    public void addToCart(String memberSid, String shopId, String channelSid, String productSid, String modelSid, String produceSource, String authCode, String operatorId, String priceType, String productnumber, String productop200) {
        mModel.addToCart(memberSid,shopId,channelSid,productSid,modelSid,produceSource,authCode,operatorId,priceType,productnumber,productop200)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<AddToCartEntity>(mErrorHandler) {
                    @Override
                    public void onNext(AddToCartEntity entity) {
                        super.onNext(entity);
                        mRootView.addToCart(entity);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * Queries stock for one model in one shop and hands the result to the view.
     */
    public void stock(String modelSid, String shopId) {
        mModel.stock(modelSid,shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<GuideStockEntity>(mErrorHandler) {
                    @Override
                    public void onNext(GuideStockEntity entity) {
                        super.onNext(entity);
                        mRootView.stock(entity);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * Reads the current user's cart and opens order confirmation with its last shop group.
     */
    public void getShoppingcartResultList() {
        UserEntity user = AccountUtils.getUser();
        // Without a logged-in user no request is made and nothing is shown.
        if (user == null) {
            return;
        }

        // Unlike the other methods, scheduling comes from RxUtils.applySchedulers with the view
        // rather than from explicit subscribeOn/observeOn calls.
        mModel
                .getShoppingcart(
                        user.getMemberSid(), user.getMobile())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<List<CartItemsEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(List<CartItemsEntity> entities) {
                        // Only the last group in the list is used. With three groups,
                        // entities.get(2) supplies the shop name, shop id, express type and items,
                        // and the first two are ignored. super.onNext is not called here.
                        CartToConfirmEntity cartConfirm = new CartToConfirmEntity();
                        cartConfirm.setShopName(entities.get(entities.size() - 1).getShopName());
                        cartConfirm.setShopSid(entities.get(entities.size() - 1).getShopSid());
                        cartConfirm.setExpressType(entities.get(entities.size() - 1).getExpressType());
                        cartConfirm.setList(entities.get(entities.size() - 1).getCartItems());
                        // Navigation uses the view's context, so the view must still be attached
                        // when the cart arrives.
                        ActivityUtil.go2ConfirmOrder(mRootView.getContext(), cartConfirm);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    //下架
    public void lowerFrame(String channelID, String productSid, String modelSid, String shopId, String operatorId, String userGrade, String authCode, String decrytyJson,String reason,String mobile) {
        // Takes a product off the shelf; the ten arguments are forwarded in order.
        mModel.lowerFrame(channelID,productSid,modelSid,shopId,operatorId,userGrade,authCode,decrytyJson,reason,mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<GuideLowerFrameEntity>(mErrorHandler) {
                    @Override
                    public void onNext(GuideLowerFrameEntity entity) {
                        super.onNext(entity);
                        // Whatever the code, the user sees only a toast of getErrorMessage(); the
                        // view gets no callback.
                        if(entity.getCode().equals("A00000")){
                            ToastUtil.showToast(entity.getErrorMessage());
                        }else{
                            ToastUtil.showToast(entity.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }
    //获取首页信息
    public void getIndexMsg() {
        // Loads the home-screen data.
        mModel.getIndexMsg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<GuideGetIndexMsgEntity>(mErrorHandler) {
                    @Override
                    public void onNext(GuideGetIndexMsgEntity entity) {
                        super.onNext(entity);
                        // Only code A00000 reaches the view; any other code shows the error
                        // message as a toast instead.
                        if(entity.getCode().equals("A00000")){
                            mRootView.getIndexMsg(entity);
                        }else{
                            ToastUtil.showToast(entity.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    public void getSpecialCounter(String userId) {
        // Looks up the special counter for the given user id.
        mModel.getSpecialCounter(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<GuideGetSpecialCounterEntity>(mErrorHandler) {
                    @Override
                    public void onNext(GuideGetSpecialCounterEntity entity) {
                        super.onNext(entity);
                        // Only code A00000 reaches the view; other codes are dropped with no toast
                        // or callback.
                        if(entity.getCode().equals("A00000")){
                            mRootView.getSpecialCounter(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    public void getProductListByParam(String mobile,String keyword, String page) {
        // Searches products by keyword for the given mobile; the page is passed as a string.
        mModel.getProductListByParam(mobile,keyword,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<GuideProductListByParamEntity>(mErrorHandler) {
                    @Override
                    public void onNext(GuideProductListByParamEntity entity) {
                        super.onNext(entity);
                        // As with the special counter, only code A00000 is delivered; other
                        // responses are silently ignored.
                        if(entity.getCode().equals("A00000")){
                            mRootView.getProductListByParam(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    public void getSalesRecord(String userId, String shopId,String startTime, String endTime,String pageSize,String currentPage,String count, String saleChannel) {
        // The eight filter and paging strings are forwarded as given; the result goes to the view
        // without any code check.
        mModel.getSalesRecord(userId,shopId,startTime,endTime,pageSize,currentPage,count,saleChannel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<GuideSalesRecordEntity>(mErrorHandler) {
                    @Override
                    public void onNext(GuideSalesRecordEntity entity) {
                        super.onNext(entity);
                        mRootView.getSalesRecord(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    public void guideLogin(String mobile) {
        // Logs in the guide by mobile number and passes the response on whatever its code.
        mModel.guideLogin(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<GuideEntity>(mErrorHandler) {
                    @Override
                    public void onNext(GuideEntity entity) {
                        super.onNext(entity);
                        // The code is logged with a "---" suffix, so a null code prints as
                        // "null---" instead of throwing.
                        Log.e("guidelogin",entity.getCode()+"---");
                        mRootView.guideLogin(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // String.valueOf keeps a null message from breaking the log call; it
                        // prints "null".
                        Log.e("guidelogin",String.valueOf(t.getMessage()));
                    }
                });
    }

    public void getCouponInfo(String channelSid) {
        // Loads coupon information for a channel and hands it to the view; failures are also
        // logged under "getCouponInfo".
        mModel.getCouponInfo(channelSid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<GuideCouponInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(GuideCouponInfoEntity entity) {
                        super.onNext(entity);
                        mRootView.getCouponInfo(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("getCouponInfo", String.valueOf(t.getMessage()));
                    }
                });
    }

    //领券提交
    public void getTicketNew(String memberSid, List<GuideCouponParamEntity> coupons) {
        // Submits the chosen coupons for the member; the list is forwarded to the model as
        // received.
        mModel.getTicketNew(memberSid,coupons)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<GuideGetTicketNewEntity>(mErrorHandler) {
                    @Override
                    public void onNext(GuideGetTicketNewEntity entity) {
                        super.onNext(entity);
                        mRootView.getTicketNew(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


}
