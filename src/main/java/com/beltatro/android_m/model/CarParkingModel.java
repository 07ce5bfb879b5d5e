/*
 * Car parking data layer that implements four contracts' Model interfaces, mostly as direct calls
 * to the car parking service. Two methods run a pair of requests in parallel on the IO scheduler
 * and merge both replies into one BaseResponse. The merged code and message come from the first
 * reply when it failed, and otherwise from the second. sign renames its arguments into a parameter
 * map before posting.
 */
package com.beltatro.android_m.model;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.contract.car.SolneNorNumberContract;
import com.beltatro.android_m.contract.car.ExchangeCouponContract;
import com.beltatro.android_m.contract.car.ParkingLotContract;
import com.beltatro.android_m.contract.car.PaymentContract;
import com.beltatro.android_m.entity.car.ActivityTypeInfo;
import com.beltatro.android_m.entity.car.CarOrderStatusInfo;
import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.android_m.entity.car.CarTicketInfo;
import com.beltatro.android_m.entity.car.OrderSignInfo;
import com.beltatro.android_m.entity.car.ParkingLotDetailsInfo;
import com.beltatro.android_m.entity.car.TicketActivityInfo;
import com.beltatro.android_m.entity.car.group.GroupCarMemberTicketInfo;
import com.beltatro.android_m.entity.car.group.GroupPaymentCarInfo;
import com.beltatro.android_m.entity.car.request.RequestBindCarNumberInfo;
import com.beltatro.android_m.entity.car.request.RequestCarTicketInfo;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

@ActivityScope
public class CarParkingModel extends BaseModel<ServiceManager, CacheManager> implements ParkingLotContract.Model, SolneNorNumberContract.Model, ExchangeCouponContract.Model, PaymentContract.Model {

    @Inject
    public CarParkingModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Observable<BaseResponse<GroupCarMemberTicketInfo>> getGroupMemberCarTicket(String sid, String parkcarSid) {
        // zip emits once both requests have emitted and fails if either request errors, so a
        // transport error in one discards the other's reply.
        return Observable.zip(
                mServiceManager.getCarParkingService().getMemberCar(sid).subscribeOn(Schedulers.io())
                , mServiceManager.getCarParkingService().getActivityTypes(parkcarSid).subscribeOn(Schedulers.io())
                , new Func2<BaseResponse<ParkingLotDetailsInfo>, BaseResponse<List<ActivityTypeInfo>>, BaseResponse<GroupCarMemberTicketInfo>>() {
                    @Override
                    public BaseResponse<GroupCarMemberTicketInfo> call(BaseResponse<ParkingLotDetailsInfo> result1, BaseResponse<List<ActivityTypeInfo>> result2) {
                        BaseResponse<GroupCarMemberTicketInfo> baseResponse = new BaseResponse<>();
                        // Example: the member lookup succeeds and the activity types fail, so the
                        // merged response carries the second reply's code and message but still
                        // holds carInfo and memberInfo.
                        baseResponse.code = result1.isSuccess() ? result2.code : result1.code;
                        baseResponse.errorMessage = result1.isSuccess() ? result2.errorMessage : result1.errorMessage;
                        GroupCarMemberTicketInfo model = new GroupCarMemberTicketInfo();
                        // data is never null; each part of the model is filled only from a
                        // successful reply and stays unset otherwise.
                        baseResponse.data = model;
                        if (result1.isSuccess()) {
                            model.carInfo = result1.data.carInfo;
                            model.memberInfo = result1.data.memberInfo;
                        }
                        if (result2.isSuccess()) {
                            model.tickerActivityTypes = result2.data;
                        }
                        return baseResponse;
                    }
                }
        );
    }

    @Override
    public Observable<BaseResponse<List<CarParkOrderInfo>>> getOrder(String memberSid, String carNumber, String parkingLotSid) {
        // Passes the reply through unchanged; getOrderInfo reuses the same endpoint.
        return mServiceManager.getCarParkingService().getParkFee(memberSid, carNumber, parkingLotSid);
    }

    @Override
    public Observable<BaseResponse<String>> bindCar(String sid, String carNumber, int parkcarSid) {
        // RequestBindCarNumberInfo.valueOf builds the request body from all three arguments.
        return mServiceManager.getCarParkingService().bindCar(RequestBindCarNumberInfo.valueOf(sid, carNumber, parkcarSid));
    }

    @Override
    public Observable<BaseResponse<List<TicketActivityInfo>>> getActivityList(String activityTypeSid, String sid, String parkingLotSid) {
        return mServiceManager.getCarParkingService().getActivityList(activityTypeSid, sid, parkingLotSid);
    }


    @Override
    public Observable<BaseResponse<CarTicketInfo>> goCarTicket(String carNumber, String ticketRuleSid, String memberSid, int parkcarSid, String activitySid, String parkLotSid) {
        // RequestCarTicketInfo.valueOf combines all six arguments into one request body.
        return mServiceManager.getCarParkingService().goCarTicket(RequestCarTicketInfo.valueOf(carNumber, ticketRuleSid, memberSid, parkcarSid, activitySid, parkLotSid));
    }

    @Override
    public Observable<BaseResponse<GroupPaymentCarInfo>> getOrderInfo(String memberSid, String parkcarSid, String parkLotSid) {
        // Runs the fee and ticket requests in parallel; parkcarSid fills the second getParkFee
        // argument, the slot that getOrder fills with carNumber.
        return Observable.zip(
                mServiceManager.getCarParkingService().getParkFee(memberSid, parkcarSid, parkLotSid).subscribeOn(Schedulers.io()),
                mServiceManager.getCarParkingService().getParkingCarTicket(parkcarSid, memberSid).subscribeOn(Schedulers.io()),
                new Func2<BaseResponse<List<CarParkOrderInfo>>, BaseResponse<List<CarTicketInfo>>, BaseResponse<GroupPaymentCarInfo>>() {
                    @Override
                    public BaseResponse<GroupPaymentCarInfo> call(BaseResponse<List<CarParkOrderInfo>> result1, BaseResponse<List<CarTicketInfo>> result2) {
                        BaseResponse<GroupPaymentCarInfo> baseResponse = new BaseResponse<>();
                        // Same code and message rule as getGroupMemberCarTicket: a failure in the
                        // first reply wins.
                        baseResponse.code = result1.isSuccess() ? result2.code : result1.code;
                        baseResponse.errorMessage = result1.isSuccess() ? result2.errorMessage : result1.errorMessage;
                        GroupPaymentCarInfo model = new GroupPaymentCarInfo();
                        baseResponse.data = model;
                        // Only the first order is kept; a failed reply, null data or an empty list
                        // leaves it null.
                        model.carParkOrderInfo = result1.isSuccess() && result1.data != null && !result1.data.isEmpty() ? result1.data.get(0) : null;
                        // A failed ticket reply yields an empty list rather than null.
                        model.carTicketInfo = result2.isSuccess() ? result2.data : new ArrayList<>();
                        return baseResponse;
                    }
                }
        );
    }

    @Override
    public Observable<BaseResponse<CarOrderStatusInfo>> verifyOrder(String sid) {
        return mServiceManager.getCarParkingService().verifyOrder(sid);
    }

    @Override
    public Observable<BaseResponse<OrderSignInfo>> sign(String memberSid, String parkcarSid, int parkLotSid, String orderSid, String parkcarTicketRuleSid) {
        // Argument names differ from the keys sent: parkcarSid goes under carNumber, parkLotSid
        // under paymentType, orderSid under parkSid and parkcarTicketRuleSid under ticketSid; the
        // int parkLotSid is stored boxed.
        final Map<String, Object> params = new HashMap<>();
        params.put("memberSid", memberSid);
        params.put("carNumber", parkcarSid);
        params.put("paymentType", parkLotSid);
        params.put("parkSid", orderSid);
        params.put("ticketSid", parkcarTicketRuleSid);
        return mServiceManager.getCarParkingService().sign(params);
    }
}
