/*
 * Merges the park fee order list and the car ticket list into one BaseResponse for Observable.zip,
 * falling back to null or an empty list for a side that failed.
 */
package app.presenter;

import rx.functions.Func2;

import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.android_m.entity.car.CarTicketInfo;
import com.beltatro.android_m.entity.car.group.GroupPaymentCarInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Merges the car park order and the available car tickets into one response.
 */
public class GroupPaymentCarCombiner implements Func2<BaseResponse<List<CarParkOrderInfo>>, BaseResponse<List<CarTicketInfo>>, BaseResponse<GroupPaymentCarInfo>> {
    public final GroupCarPresenter presenter;

    public GroupPaymentCarCombiner(GroupCarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public BaseResponse<GroupPaymentCarInfo> call(BaseResponse<List<CarParkOrderInfo>> orderResponse, BaseResponse<List<CarTicketInfo>> ticketsResponse) {
        BaseResponse<GroupPaymentCarInfo> groupInfo = new BaseResponse<>();
        // A failed order response takes priority for code and message; only when it succeeds do
        // the tickets response's code and message pass through.
        groupInfo.code = orderResponse.isSuccess() ? ticketsResponse.code : orderResponse.code;
        groupInfo.errorMessage
                = orderResponse.isSuccess() ? ticketsResponse.errorMessage : orderResponse.errorMessage;
        groupInfo.data = new GroupPaymentCarInfo();
        // Only the first order is kept; a successful response with an empty list yields no
        // order.
        groupInfo.data.carParkOrderInfo = orderResponse.isSuccess() && !orderResponse.data.isEmpty()
                ? orderResponse.data.get(0) : null;
        // A failed ticket request yields an empty list rather than null, so the ticket list can be
        // walked without a failure check; on success the response's own list object is stored.
        groupInfo.data.carTicketInfo = ticketsResponse.isSuccess() ? ticketsResponse.data : new ArrayList<>();
        return groupInfo;
    }
}
