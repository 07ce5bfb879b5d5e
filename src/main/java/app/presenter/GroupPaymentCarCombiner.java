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
    public BaseResponse<GroupPaymentCarInfo> call(BaseResponse<List<CarParkOrderInfo>> response, BaseResponse<List<CarTicketInfo>> response2) {
        BaseResponse<GroupPaymentCarInfo> roupInfo = new BaseResponse<>();
        // As in GroupCarMemberTicketCombiner, a failed order response supplies the code and
        // message; otherwise the ticket response does.
        roupInfo.code = response.isSuccess() ? response2.code : response.code;
        roupInfo.errorMessage
                = response.isSuccess() ? response2.errorMessage : response.errorMessage;
        roupInfo.data = new GroupPaymentCarInfo();
        // Only the first order is kept; a successful response with an empty list yields no
        // order.
        roupInfo.data.carParkOrderInfo = response.isSuccess() && !response.data.isEmpty()
                ? response.data.get(0) : null;
        // A failed ticket response yields an empty list, never null.
        roupInfo.data.carTicketInfo = response2.isSuccess() ? response2.data : new ArrayList<>();
        return roupInfo;
    }
}
