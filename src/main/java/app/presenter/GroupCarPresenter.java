/*
 * Serves the parking, plate number, exchange coupon and payment contracts by forwarding each call
 * to the car park API held in apiManager. Most methods return that API's Observable unchanged and
 * leave the choice of thread to the subscriber. The two group methods instead fire two requests on
 * Schedulers.io() and merge them with a combiner class into one response.
 */
package app.presenter;

import rx.Observable;

import app.api.ApiManager;
import app.injection.CacheServiceHolder;

import contract.ExchangeCouponContract;
import contract.ParkingContract;
import app.contract.PaymentContract;
import contract.PlateNumberContract;

import com.beltatro.android_m.entity.car.CarOrderStatusInfo;
import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.android_m.entity.car.CarTicketInfo;
import com.beltatro.android_m.entity.car.OrderSignInfo;
import com.beltatro.android_m.entity.car.TicketActivityInfo;
import com.beltatro.android_m.entity.car.group.GroupCarMemberTicketInfo;
import com.beltatro.android_m.entity.car.group.GroupPaymentCarInfo;
import com.beltatro.android_m.entity.car.request.RequestBindCarNumberInfo;
import com.beltatro.android_m.entity.car.request.RequestCarTicketInfo;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import mvp.BasePresenter;

import rx.schedulers.Schedulers;

@ActivityScope
public class GroupCarPresenter extends BasePresenter<ApiManager, CacheServiceHolder> implements ParkingContract.Model, PlateNumberContract.Model, ExchangeCouponContract.ExchangeCouponModel, PaymentContract.Model {

    @Inject
    public GroupCarPresenter(ApiManager apiManager, CacheServiceHolder cacheServiceHolder) {
        super(apiManager, cacheServiceHolder);
    }

    /**
     * Fetches park fees for the member, car and park; GroupPaymentCarCombiner later keeps only the
     * first order of this list.
     */
    @Override
    public Observable<BaseResponse<List<CarParkOrderInfo>>> getCarParkOrders(String memberSid, String carNumber, String parkSid) {
        return apiManager.getCarParkApi().queryParkFee(memberSid, carNumber, parkSid);
    }

    /**
     * Returns the ticket activities for the same member, car and park triple that getCarParkOrders
     * uses.
     */
    @Override
    public Observable<BaseResponse<List<TicketActivityInfo>>> getTicketActivities(String memberSid, String carNumber, String parkSid) {
        return apiManager.getCarParkApi().queryActivityList(memberSid, carNumber, parkSid);
    }

    /**
     * Asks for the payment status of one order by its sid.
     */
    @Override
    public Observable<BaseResponse<CarOrderStatusInfo>> getCarOrderStatus(String orderSid) {
        return apiManager.getCarParkApi().queryPaymentStatus(orderSid);
    }

    @Override
    public Observable<BaseResponse<GroupCarMemberTicketInfo>> getGroupCarMemberTickets(String memberSid, String parkSid) {
        // Both requests get Schedulers.io() and are joined by Observable.zip through
        // GroupCarMemberTicketCombiner. The parking lot details are keyed by memberSid only, and
        // the activity types by parkSid only.
        return Observable.zip(apiManager.getCarParkApi().queryMemberCar(memberSid).subscribeOn(Schedulers.io()),
                apiManager.getCarParkApi().queryActivityTypes(parkSid).subscribeOn(Schedulers.io()), new GroupCarMemberTicketCombiner(this));
    }

    /**
     * The three values are packed into a RequestBindCarNumberInfo by its valueOf factory and sent
     * as one request object.
     */
    @Override
    public Observable<BaseResponse<String>> bindCarNumber(String memberSid, String parkSid, int paymentType) {
        return apiManager.getCarParkApi().bindCarNumber(RequestBindCarNumberInfo.valueOf(memberSid, parkSid, paymentType));
    }

    /**
     * As in bindCarNumber, all six arguments go into one RequestCarTicketInfo, in the same order,
     * before being sent.
     */
    @Override
    public Observable<BaseResponse<CarTicketInfo>> getCarTicket(String memberSid, String parkSid, String carNumber, int ruleType, String outRuleId, String activityId) {
        return apiManager.getCarParkApi().requestCarTicket(RequestCarTicketInfo.valueOf(memberSid, parkSid, carNumber, ruleType, outRuleId, activityId));
    }

    @Override
    public Observable<BaseResponse<OrderSignInfo>> createOrderSign(String memberSid, String carNumber, int payAmount, String parkShareSid, String orderSid) {
        // Builds a flat form map for signFee; each argument is stored under the key beside it,
        // which is the name the endpoint receives.
        Map<String, Object> params = new HashMap<>();
        params.put("memberSid", memberSid);
        params.put("carNumber", carNumber);
        params.put("paymentType", payAmount);
        params.put("parkSid", parkShareSid);
        params.put("ticketSid", orderSid);
        return apiManager.getCarParkApi().signFee(params);
    }

    /**
     * Zips the park fee query with queryCarTickets, which takes carNumber before memberSid, both
     * on Schedulers.io(); an error from either request ends the zipped stream without calling the
     * combiner, while unsuccessful responses still reach it.
     */
    @Override
    public Observable<BaseResponse<GroupPaymentCarInfo>> getGroupPaymentCars(String memberSid, String carNumber, String parkSid) {
        return Observable.zip(apiManager.getCarParkApi().queryParkFee(memberSid, carNumber, parkSid).subscribeOn(Schedulers.io()),
                apiManager.getCarParkApi().queryCarTickets(carNumber, memberSid).subscribeOn(Schedulers.io()), new GroupPaymentCarCombiner(this));
    }
}
