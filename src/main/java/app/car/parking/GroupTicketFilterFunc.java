/*
 * flatMap step of loadTicketInfo. A failed ticket response, or one whose car list is null or
 * empty, is passed on unchanged. Otherwise the car numbers joined by getCarStr go to
 * fetchCarOrders, whose zipped response replaces this one downstream.
 */
package app.car.parking;

import com.beltatro.android_m.entity.car.group.GroupCarMemberTicketInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

import rx.Observable;
import rx.functions.Func1;

public class GroupTicketFilterFunc implements Func1<BaseResponse<GroupCarMemberTicketInfo>, Observable<BaseResponse<GroupCarMemberTicketInfo>>> {

    public final ParkingLotPresenter presenter;

    public GroupTicketFilterFunc(ParkingLotPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<BaseResponse<GroupCarMemberTicketInfo>> call(BaseResponse<GroupCarMemberTicketInfo> response) {
        if (!response.isSuccess()) {
            return Observable.just(response);
        }
        // data is read only after the success check, and an empty car list skips the order request
        // entirely.
        if (response.data.carInfo == null || response.data.carInfo.size() == 0) {
            return Observable.just(response);
        }
        return ParkingLotPresenter.fetchCarOrders(presenter, response.data.getCarStr(), response.data);
    }
}
