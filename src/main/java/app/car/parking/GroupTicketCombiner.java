/*
 * Zip function used by the presenter's fetchOrdersRx. It pairs the ticket info with the car-order
 * response and returns a new response that carries the order call's code and error message. The
 * ticket info is always set as data, and orders are attached to it through putOrder only when the
 * order call succeeded.
 */
package app.car.parking;

import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.android_m.entity.car.group.GroupCarMemberTicketInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;

import rx.functions.Func2;

public class GroupTicketCombiner implements Func2<GroupCarMemberTicketInfo, BaseResponse<List<CarParkOrderInfo>>, BaseResponse<GroupCarMemberTicketInfo>> {

    public final ParkingLotPresenter presenter;

    public GroupTicketCombiner(ParkingLotPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public BaseResponse<GroupCarMemberTicketInfo> call(GroupCarMemberTicketInfo ticketInfo, BaseResponse<List<CarParkOrderInfo>> response) {
        BaseResponse<GroupCarMemberTicketInfo> result = new BaseResponse<>();
        result.code = response.code;
        result.errorMessage = response.errorMessage;
        // isSuccess is judged on the code copied just above, so the copy must come first or the
        // success check would read an unset code.
        if (result.isSuccess()) {
            ticketInfo.putOrder(response.data);
        }
        result.data = ticketInfo;
        return result;
    }
}
