/*
 * Drives an order-confirmation screen, from cart items to a created order that opens the payment
 * screen. getAddressAndInitOrder or initSelfGetOrder builds the shared requestParam from the cart,
 * asks the model for initial pricing, and handleInitData preselects promotions and brand coupons
 * and pushes them to the view. Each later user choice goes through advanceOrder, which edits a
 * clone of requestParam and commits it only when the re-priced response is accepted. The invoice
 * setters write into requestParam directly. createOrder submits a defaulted clone of whatever
 * requestParam holds at that moment.
 */
package com.beltatro.android_m.vp.order;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.ConfirmOrderAgainEntity;
import com.beltatro.android_m.entity.ConfirmOrderInitParam;
import com.beltatro.android_m.entity.ConfirmOrderProductParam;
import com.beltatro.android_m.entity.CouponEntity;
import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.entity.OrderActivityEntity;
import com.beltatro.android_m.entity.OrderInitAgainEntity;
import com.beltatro.android_m.entity.OrderInitAgainEntity.SortProductBean;
import com.beltatro.android_m.entity.PointActityEntity;
import com.beltatro.android_m.event.UpdateOrderEvent;
import com.beltatro.android_m.event.UpdateShoppingCart;
import com.beltatro.android_m.model.UserModel;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.utils.ResourceUtil;
import com.beltatro.android_m.utils.ToastUtil;
import com.beltatro.android_m.vp.pay.PayActivity;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.mvp.BasePresenter;
import com.beltatro.commonlibrary.utils.LogUtil;
import com.beltatro.commonlibrary.utils.NetUtil;
import com.beltatro.commonlibrary.utils.RxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.ConfirmOrderView> {

    /**
     * Passed to every MyErrorHandler subscriber so that failed requests also reach the injected
     * error handler.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Cart items of the current order, kept so the address-loading chain and its subscriber use
     * the same list that getAddressAndInitOrder received.
     */
    private List<CartItemEntity> cartkeyList;
    private final UserModel userModel;
    /**
     * The one request body shared by every step: rebuilt by initRequestParams, patched by
     * handleInitData and the invoice setters, and replaced by a clone when advanceOrder succeeds.
     */
    ConfirmOrderInitParam requestParam = new ConfirmOrderInitParam();
    /**
     * Currently chosen address; set by the address lookup or an address change in advanceOrder,
     * shown again after each re-pricing, and reset by clearAddress.
     */
    private DeliveryAddressEntity deliveryAddressEntities;
    /**
     * Must be set before a successful advanceOrder response that carries promotion flags, because
     * that path calls it without a null check.
     */
    private IOrderCallBack orderCallBack;

    public void setOrderCallBack(IOrderCallBack orderCallBack) {
        this.orderCallBack = orderCallBack;
    }

    /**
     * Brand id to chosen brand coupon serial; a value of "-1" means the user declined that brand's
     * coupon. Filled with defaults by getBrandcouponsBeans and by user picks in advanceOrder.
     */
    HashMap<String, String> brandCouponParam = new HashMap<>();
    /**
     * Last initial-pricing response; handleInitData reads its point totals, delivery cost and
     * promotion flags.
     */
    private OrderInitAgainEntity result;
    private List<OrderActivityEntity> orderActivityEntities;

    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.ConfirmOrderView rootView,
                          RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
        // Built here from the app component rather than injected, and used only to fetch the
        // member's delivery addresses.
        userModel = new UserModel(AppLike.getAppComponent().serviceManager(),
                AppLike.getAppComponent().cacheManager());
    }

    /**
     * 提交订单
     */
    public void createOrder(int orderFlagType) {


        // Works on a copy so the defaults and brand coupon list set below are not written back
        // into requestParam.
        ConfirmOrderInitParam clone = (ConfirmOrderInitParam) requestParam.clone();
        clone.setMemberSid(Long.valueOf(AccountUtils.getUser().getMemberSid()));
        // These values are read before the null defaults are applied, so the ticket serial and
        // amount handed to the payment screen are the originals and may be null.
        final Long pointArrival = clone.getPointArrival();
        final Double pointMoney = clone.getPointMoney();
        Integer sendCost = clone.getSendCost();
        final Double ticketSnMoney = clone.getTicketSnMoney();
        final String ticketSn = clone.getTicketSn();
        // Absent numeric fields are sent as zero, e.g. no point deduction chosen gives
        // pointArrival 0 and pointMoney 0.0.
        if (pointArrival == null) {
            clone.setPointArrival(0L);
        }
        if (pointMoney == null) {
            clone.setPointMoney(0d);
        }
        if (sendCost == null) {
            clone.setSendCost(0);
        }
        if (ticketSnMoney == null) {
            clone.setTicketSnMoney(0d);
        }

        // Turns the brandCouponParam map into the serial list on the clone, dropping brands marked
        // "-1".
        initBrandCouponParamToParam(clone);

        ArrayList<ConfirmOrderProductParam> products = (ArrayList<ConfirmOrderProductParam>) clone.getProducts();
        for (ConfirmOrderProductParam product : products) {
            // A product with no selected promotion is sent with activity sid "0".
            if (TextUtils.isEmpty(product.getActivitySid())) {
                product.setActivitySid("0");
            }
        }
        if (products == null) {
            clone.setPointMoney(0d);
        }
        clone.setOrderFlag(orderFlagType);
        mModel.confirmOrder(clone).compose(RxUtils.applySchedulers(mRootView)).subscribe(new MyErrorHandler<ConfirmOrderAgainEntity>(mErrorHandler) {
            @Override
            public void onNext(ConfirmOrderAgainEntity entity) {
                // Tells the cart and order screens to refresh, since the submitted items have left
                // the cart.
                EventBus.getDefault().post(new UpdateShoppingCart());
                EventBus.getDefault().post(new UpdateOrderEvent());
                Intent intent = new Intent(mRootView.getActivity(), PayActivity.class);
                intent.putExtra("orderNo", entity.getOrderNo());
                intent.putExtra("ticketSn", ticketSn);
                intent.putExtra("ticketSnMoney", ticketSnMoney);
                if (products != null) {
                    intent.putParcelableArrayListExtra("products", products);
                }
                // Finishes this screen before starting the payment screen, so going back from
                // payment does not return to the confirmation page.
                mRootView.getActivity().finish();
                mRootView.getActivity().startActivity(intent);
            }

            @Override
            public void onError(Throwable t) {
                // Shows the error text to the user before the shared handler processes it.
                mRootView.showMessage(t.getMessage());
                super.onError(t);
            }
        });
    }

    /**
     * 初始化接口
     */
    public void initSelfGetOrder(final List<CartItemEntity> cartItemEntity, int orderFlag) {
        // Direct path without an address lookup: the request carries only the cart products,
        // express type and optional shop.
        initRequestParams(cartItemEntity);
        requestParam.setOrderFlag(orderFlag);
        Observable<BaseEntity<OrderInitAgainEntity>> orderInitAgainEntityObservable = mModel.initOrder(requestParam);
        Subscription subscrebe = orderInitAgainEntityObservable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<OrderInitAgainEntity>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Any failure of the initial pricing sends the user back with a retry
                        // message, as there is nothing to show.
                        mRootView.backToPrePage("订单生成错误,请尝试重新下单");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(OrderInitAgainEntity entity) {
                        handleInitData(entity, cartItemEntity);
                    }
                });
        // Registered with the base presenter's subscriptions rather than kept in a local variable.
        addSubscrebe(subscrebe);
    }

    /**
     * 获取地址后初始化订单
     */
    public void getAddressAndInitOrder(final List<CartItemEntity> cartItemEntity, final int orderFlag) {
        // Stored in a field because the flatMap and the final subscriber read the list after this
        // method has returned.
        this.cartkeyList = cartItemEntity;
        // Without a connection it reports the problem and stops, so no request is made and the
        // loading indicator is hidden here.
        if (!NetUtil.checkNetwork(AppLike.getContext())) {
            mRootView.showMessage(ResourceUtil.getString(R.string.please_check_net));
            mRootView.hideLoading();
            return;
        }
        AccountUtils.getUser().getMemberSid();
        //获取地址
        Subscription subscribe1 = userModel.getAddresses(AccountUtils.getUser().getMemberSid())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .flatMap(new Func1<List<DeliveryAddressEntity>, Observable<BaseEntity<OrderInitAgainEntity>>>() {
                    @Override
                    public Observable<BaseEntity<OrderInitAgainEntity>> call(List<DeliveryAddressEntity> addressEntities) {
                        // Picks the address with status "1"; if none has it and no address was
                        // already held, the first entry is used. An address already held is kept
                        // when nothing has status "1", and an empty list leaves the field
                        // unchanged.
                        if (addressEntities.size() > 0) {
                            for (DeliveryAddressEntity a : addressEntities) {
                                if (TextUtils.equals(a.getStatus(), "1")) {
                                    deliveryAddressEntities = a;
                                    break;
                                }
                            }
                            if (deliveryAddressEntities == null) {
                                deliveryAddressEntities = addressEntities.get(0);
                            }

                            mRootView.setDefaultAddress(deliveryAddressEntities);
                        }
                        // The request is rebuilt from the cart after the address step, so the
                        // address id below can be placed on a fresh requestParam.
                        initRequestParams(cartkeyList);
                        if (deliveryAddressEntities != null) {
                            requestParam.setAddressId(Long.valueOf(deliveryAddressEntities.getSid()));
                        }
                        requestParam.setOrderFlag(orderFlag);
                        // The initial pricing call runs only after the address call has emitted,
                        // so its request always reflects the chosen address.
                        return mModel.initOrder(requestParam).subscribeOn(Schedulers.io())
                                .subscribeOn(AndroidSchedulers.mainThread()).
                                        observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<OrderInitAgainEntity>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.backToPrePage("订单生成错误，请尝试重新下单");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(OrderInitAgainEntity entity) {
                        handleInitData(entity, cartkeyList);
                    }
                });
        addSubscrebe(subscribe1);
    }


    /**
     * Takes the response's per-product promotion lists (keyed by product sid), marks a default per
     * list, adds a decline entry, attaches the lists to the matching cart items and writes each
     * selected campaign into the matching request product.
     */
    private void handleInitData(OrderInitAgainEntity entity, List<CartItemEntity> cartItemEntityLists) {
        result = entity;
        //优惠信息
        Map<String, List<OrderActivityEntity>> activitys = entity.getActivitys();
        //优惠信息记录在产品下面
        for (Map.Entry<String, List<OrderActivityEntity>> za : activitys.entrySet()) {
            String productSid = za.getKey();
            List<OrderActivityEntity> value = za.getValue();
            if (value.size() > 0) {
                // maxFlag is a 1-based position: "2" marks value.get(1); zero or less marks the
                // first entry. It must parse as an integer, otherwise Integer.parseInt throws.
                String maxFlag = value.get(0).getMaxFlag();  //第一个值代表  应该默认选中的适合自己的轮盘
                Log.e("goodmsg_test", maxFlag + "maxflag======");
                if (Integer.parseInt(maxFlag) > 0) {
                    value.get(Integer.parseInt(maxFlag) - 1).setSelected(true);
                } else {

                    OrderActivityEntity firstOne = value.get(0);
                    firstOne.setSelected(true);
                    Log.e("goodmsg_test2", maxFlag + "-" + firstOne.getMaxFlag() + "-" + value.get(0).getGoodMsg() + "-");
                }
                // The sentinel with sid -1 means the user takes no promotion; advanceOrder treats
                // sid -1 as clearing the activity. Inserted at index 0 after selection, so with
                // maxFlag "2" the selected entry moves to index 2.
                OrderActivityEntity activityEntity = new OrderActivityEntity();
                activityEntity.setSid(-1);
                activityEntity.setGoodMsg(ResourceUtil.getString(R.string.donot_join_used));
                value.add(0, activityEntity);
            }

            // A probe carrying only the sid, so indexOf finds the cart item through
            // CartItemEntity.equals.
            CartItemEntity itemEntity = new CartItemEntity();
            itemEntity.setSid(productSid);
            int firindex = cartItemEntityLists.indexOf(itemEntity);
            if (firindex != -1) {
                CartItemEntity cartItemEntity = cartItemEntityLists.get(firindex);
                for (OrderActivityEntity orderActivityEntity : value) {
                    // Each entry remembers its product sid so that advanceOrder can find the
                    // product when it is picked later.
                    orderActivityEntity.setProductSid(productSid);
                    orderActivityEntity.setWheelName(orderActivityEntity.getGoodMsg());
                }
                cartItemEntity.setDiscountList(value);
            }

            //把选中的活动写入请求参数
            ConfirmOrderProductParam firstElement = new ConfirmOrderProductParam();
            // The map key is also parsed as a product detail sid, so it must be numeric or
            // Long.valueOf throws.
            firstElement.setProDetailSid(Long.valueOf(productSid));
            List<ConfirmOrderProductParam> products = requestParam.getProducts();
            int index = products.indexOf(firstElement);
            if (index != -1) {
                ConfirmOrderProductParam firstElement1 = products.get(index);
                // The sentinel is never selected, so the first selected entry is the preselected
                // campaign.
                for (OrderActivityEntity act : value) {
                    boolean selected = act.isSelected();
                    if (selected) {
                        firstElement1.setActivitySid(String.valueOf(act.getCampaignSid()));
                        break;
                    }
                }
            }
        }
        /*******************   获取到营销信息后，加入到营销标记中    *******************/
        for (CartItemEntity cartItemEntity : cartItemEntityLists) {
            String productSid = cartItemEntity.getSid();
            String shopSid = cartItemEntity.getShopSid();
            List<OrderActivityEntity> orderActivityEntities = activitys.get(productSid);
            if (orderActivityEntities != null) {
                cartItemEntity.setDiscountList(orderActivityEntities);
            }
        }
        //设置积分折多少钱
        requestParam.setPointArrival((long) result.getPointActivity().getTotalReducePoint());
        requestParam.setPointMoney(result.getPointActivity().getTotalReduceMoney());
        mRootView.showAddress(deliveryAddressEntities);
        //加载品牌券
        List<SortProductBean.BrandcouponsBean> brandcouponsBeans = getBrandcouponsBeans(entity);
        mRootView.setBrandcoupons(brandcouponsBeans);

        // Promotion flags are passed only when a message is present; otherwise the view gets null
        // flags and an empty message.
        if (result.showPriseFlag != null && result.showPriseFlag.showMsg != null) {
            Map<String, String> showFlag = result.showPriseFlag.showFlag;
            String showMsg = result.showPriseFlag.showMsg;
            mRootView.showListView(result.getSendCost(), showFlag, showMsg);
        } else {
            mRootView.showListView(result.getSendCost(), null, "");
        }
        mRootView.showDiscountInfo(result);
    }

    @NonNull
    private List<SortProductBean.BrandcouponsBean> getBrandcouponsBeans(OrderInitAgainEntity data) {
        List<SortProductBean.BrandcouponsBean> brandcouponsBeans1 = new ArrayList<>();
        if (data.getSortProduct() != null && data.getSortProduct().size() > 0) {
            for (SortProductBean s : data.getSortProduct()) {
                if (s.getBrandcoupons() != null && s.getBrandcoupons().size() > 0) {
                    for (SortProductBean.BrandcouponsBean br : s.getBrandcoupons()) {
                        if (br.getMaxFlag())       //默认赋值
                        {
                            brandCouponParam.put(br.getBrandId(), br.getSn());   //如果有能用的品牌券，默认加入
                            br.setCouponSeltccted(true);
                        }
                    }

                    brandcouponsBeans1.addAll(s.getBrandcoupons());
                }
            }
        }
        return brandcouponsBeans1;
    }

    /**
     * 加入品牌券参数
     *
     * @param clone
     */
    private void initBrandCouponParamToParam(ConfirmOrderInitParam clone) {
        // Goes through the iterator so that "-1" entries can be removed safely while looping; a
        // key that is null or empty is skipped but stays in the map.
        Iterator<String> iterator = brandCouponParam.keySet().iterator();
        ArrayList<String> strings = new ArrayList<>();
        while (iterator.hasNext()) {
            String next = iterator.next();
            if (next != null && !next.isEmpty()) {
                String brandCoupon = brandCouponParam.get(next);
                if (brandCoupon.equals("-1")) {
                    iterator.remove();   //如果不使用优惠券则删除
                    continue;
                }
                strings.add(brandCouponParam.get(next));
            }
        }
        // Always sets a list, possibly empty, replacing whatever serial list the clone held.
        clone.setBrandCouponSn(strings);
    }


    /**
     * 初始化参数
     */
    private void initRequestParams(List<CartItemEntity> cartItemEntityLists) {
        // Express type and pickup shop come from the first item only, so the list must not be
        // empty; get(0) throws on an empty list.
        CartItemEntity so = cartItemEntityLists.get(0);
        String expressType = so.getExpressType();
        LogUtil.i(TAG, "expressType:" + expressType);
        // Marks the request as an initial one; advanceOrder sets it back to 0.
        requestParam.setFirstRequest(1);
        // expressType must be a numeric string, as Integer.valueOf throws otherwise. For "0" the
        // request also names the shop from the first item.
        requestParam.setExpressType(Integer.valueOf(expressType));
        requestParam.setMemberSid(Long.valueOf(AccountUtils.getUser().getMemberSid()));
        if (TextUtils.equals(expressType, "0")) {
            requestParam.setShopSid(so.getShopSid());
        }
        // A fresh product list replaces the old one, so promotion selections written by earlier
        // calls are dropped.
        List<ConfirmOrderProductParam> productParams = new ArrayList<>();
        for (CartItemEntity cartItem : cartItemEntityLists) {
            ConfirmOrderProductParam product = new ConfirmOrderProductParam();
            // The string ids of the cart item are parsed here, so each must be numeric.
            product.setProDetailSid(Long.valueOf(cartItem.getProDetailSid()));
            product.setProSku(cartItem.getProSku());
            product.setSupplySid(Long.valueOf(cartItem.getSupplySid()));
            product.setShopSid(Long.valueOf(cartItem.getShopSid()));
            product.setErpBrandSid(cartItem.getErpBrandSid());
            product.setCategorySid(cartItem.getErpCategorySid());
            product.setNum(cartItem.getQty());
            product.setChannelMark(cartItem.getChannelMark());
            product.setProductSid(Long.valueOf(cartItem.getProductSid()));
            product.setStockTypeSid(Integer.valueOf(cartItem.getStockTypeSid()));
            product.setNum(cartItem.getQty());
            productParams.add(product);
        }
        requestParam.setProducts(productParams);
    }

    /**
     * Implemented by the view layer; this presenter calls only setPromotionMsg, after a successful
     * re-pricing.
     */
    public interface IOrderCallBack {
        void getValue(String value);


        void setPromotionMsg(Map<String, String> showFlag, String showMsg);
    }

    public void advanceOrder(Object o){
        // Re-pricing without a specific order flag: -1 is sent as the flag.
        advanceOrder(o,null,-1);
    }


    /**
     * Re-prices the order after one user choice, the type of o deciding which field changes; null
     * re-prices the current request unchanged. The change goes onto a clone, which becomes
     * requestParam only on a successful response.
     */
    public void advanceOrder(Object o, List<OrderActivityEntity> activityEntities,int ordeFlag) {
        // Set on requestParam before cloning so the clone, and any committed state, is marked as a
        // follow-up request.
        requestParam.setFirstRequest(0);
        ConfirmOrderInitParam clone = (ConfirmOrderInitParam) requestParam.clone();
        if (o != null) {
            if (o instanceof DeliveryAddressEntity) {
                //地址
                DeliveryAddressEntity eneity = (DeliveryAddressEntity) o;
                deliveryAddressEntities = eneity;
                Log.e("ldd", "advanceOrder---更换地址");
                String address = eneity.getSid();
                // An address with an empty sid clears the address id on the request instead of
                // failing to parse.
                if (!TextUtils.isEmpty(address)) {
                    clone.setAddressId(Long.valueOf(address));
                } else {
                    clone.setAddressId(null);
                }
            } else if (o instanceof CouponEntity) {
                Log.e("ldd", "advanceOrder---上品券");
                //上品券
                CouponEntity couponEntity = (CouponEntity) o;
                // A coupon with sid 0 clears the platform coupon; a real coupon also clears the
                // brand coupon serial list, so the request never carries both.
                if (couponEntity.getSid() != 0) {
                    clone.setCouponSid((long) couponEntity.getSid());
                    clone.setTicketSn(couponEntity.getSn());
                    clone.setTicketSnMoney(couponEntity.getValue());
                    clone.setBrandCouponSn(null);
                } else {
                    clone.setCouponSid(null);
                    clone.setTicketSn(null);
                    clone.setTicketSnMoney(null);
                }
            } else if (o instanceof PointActityEntity) {
                //积分抵现
                Log.e("ldd", "advanceOrder---积分抵现");
                PointActityEntity pointActityEntity = (PointActityEntity) o;
                // An id of 0 clears the point deduction by sending point sid 0; otherwise the
                // entity's sid is sent.
                if (pointActityEntity.getId()==0) {
                    clone.setPointSid(0);
                } else{
                    clone.setPointSid(pointActityEntity.getSid());
                }
            } else if (o instanceof OrderActivityEntity) {
                Log.e("ldd", "advanceOrder---OrderActivityEntity");
                OrderActivityEntity activityEntity = (OrderActivityEntity) o;
                String sid = activityEntity.getProductSid();  //这个是商品的sid
                List<ConfirmOrderProductParam> products = requestParam.getProducts();
                // Updated on requestParam as well as on the clone, so this promotion choice
                // remains even if the re-pricing fails or is rejected. Sid -1 is the decline
                // sentinel added in handleInitData.
                for (ConfirmOrderProductParam productParam : products) {
                    if (TextUtils.equals(String.valueOf(productParam.getProDetailSid()), sid)) {
                        if (activityEntity.getSid() == -1) {   //取消这个活动
                            productParam.setActivitySid(null);
                        } else {
                            productParam.setActivitySid(String.valueOf(activityEntity.getCampaignSid()));
                        }

                    }
                }
                List<ConfirmOrderProductParam> products1 = clone.getProducts();
                for (ConfirmOrderProductParam productParam : products1) {
                    if (TextUtils.equals(String.valueOf(productParam.getProDetailSid()), sid)) {
                        if (activityEntity.getSid() == -1) {
                            productParam.setActivitySid(null);
                        } else {
                            productParam.setActivitySid(String.valueOf(activityEntity.getCampaignSid()));
                        }
                    }
                }
            } else if (o instanceof OrderInitAgainEntity.SortProductBean.BrandcouponsBean) {
                Log.e("ldd", "advanceOrder---品牌券");
                OrderInitAgainEntity.SortProductBean.BrandcouponsBean smap1 = (OrderInitAgainEntity.SortProductBean.BrandcouponsBean) o;
                String sn = smap1.getSn();
                String brandId = smap1.getBrandId();
                // Records the choice in the map at once, so a "-1" serial declines that brand; the
                // platform coupon is cleared as brand coupons and the platform coupon are
                // exclusive.
                brandCouponParam.put(brandId, sn);
                clone.setCouponSid(null);
                clone.setTicketSn(null);
                clone.setTicketSnMoney(null);
                initBrandCouponParamToParam(clone);
            }
        }
        // The button is disabled while re-pricing runs and enabled again only on the
        // accepted-response path below.
        mRootView.enableBtn(false);
        clone.setOrderFlag(ordeFlag);
        mModel.advanceConfirmOrder(clone).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<OrderInitAgainEntity>(mErrorHandler) {
                    @Override
                    public void onNext(OrderInitAgainEntity entity) {

                        if (entity == null) {
                            return;
                        }
                        // The server reports the cart as empty once the items have timed out; the
                        // cart screen is refreshed and the user is sent back.
                        if (entity.isCartEmpty()) {   //商品已经超时
                            EventBus.getDefault().post(new UpdateShoppingCart());
                            mRootView.backToPrePage("商品已经超时，请重新加入购物车");
                            return;
                        } else if (!TextUtils.isEmpty(entity.getAlertMessage())) {
                            // An alert message rejects the change: it is shown as a toast and
                            // requestParam keeps its earlier value.
                            ToastUtil.showToast(entity.getAlertMessage());
                            return;
                        } else {
                            // The map is rebuilt from the response's default coupons instead of
                            // keeping the user's earlier entries.
                            brandCouponParam.clear();
                            List<SortProductBean.BrandcouponsBean> brandcouponsBeans = getBrandcouponsBeans(entity);

                            mRootView.setBrandcoupons(brandcouponsBeans, true);  //加载品牌券
                            // With no brand coupons offered, the request drops its brand coupon
                            // serials entirely.
                            if (brandcouponsBeans.size() == 0) {  //如果所有的品牌券都不可用，则为null
                                Log.e("ldd", "------------null");
                                clone.setBrandCouponSn(null);
                            }
                            // Commits the clone, so the next advanceOrder or createOrder starts
                            // from this accepted state.
                            requestParam = clone;
                            Log.e("ldd", clone.getBrandCouponSn() + "----" + requestParam.getBrandCouponSn());
                            if (entity.showPriseFlag != null && entity.showPriseFlag.showFlag != null) {
                                Map<String, String> showFlag1 = entity.showPriseFlag.showFlag;
                                String automsg = "";
                                // showFlag was checked above, so automsg always takes the response
                                // message here.
                                if (showFlag1 != null) {
                                    automsg = entity.showPriseFlag.showMsg;
                                }
                                orderCallBack.setPromotionMsg(entity.showPriseFlag.showFlag, automsg);

                            }
                            mRootView.showDiscountInfo(entity);  //显示优惠信息
                            mRootView.setDefaultAddress(deliveryAddressEntities);
                            mRootView.enableBtn(true);
                            mRootView.showPreDetail(entity);
                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }



    /**
     * 清除当前选中的地址
     */
    public void clearAddress() {
        // The next getAddressAndInitOrder then takes the status "1" address or the first one from
        // the lookup.
        deliveryAddressEntities = null;
    }


    /**
     * Electronic personal invoice: the fields stay in requestParam and are submitted by the next
     * createOrder. A taxpayer id set earlier is left unchanged.
     */
    public void setEleTicket(String type, String name, String phone, String email) {
        requestParam.setInvoiceDesc("类别");
        requestParam.setInvoiceType(type);
        requestParam.setInvoiceName(name);
        requestParam.setInvoicePhone(phone);
        requestParam.setInvoiceEmail(email);
    }

    /**
     * Electronic company invoice: same as the personal one plus the taxpayer id.
     */
    public void setEleTicketCompany(String type, String name, String phone, String email, String shuihao) {
        requestParam.setInvoiceDesc("类别");
        requestParam.setInvoiceType(type);
        requestParam.setInvoiceName(name);  //抬头
        requestParam.setInvoicePhone(phone);
        requestParam.setInvoiceEmail(email);
        requestParam.setInvoiceTaxpayerId(shuihao);   //税号
    }

    /**
     * Paper personal invoice, marked with a different description; phone and email already stored
     * are left unchanged.
     */
    public void setPaperTicketPerson(String type, String name) {
        requestParam.setInvoiceDesc("明细");
        requestParam.setInvoiceType(type);
        requestParam.setInvoiceName(name);
    }

    /**
     * Paper company invoice: title and taxpayer id with the paper description.
     */
    public void setPaperTicketCom(String type, String name, String shuihao) {
        requestParam.setInvoiceDesc("明细");
        requestParam.setInvoiceType(type);
        requestParam.setInvoiceName(name);  //抬头
        requestParam.setInvoiceTaxpayerId(shuihao);   //税号
    }
}
