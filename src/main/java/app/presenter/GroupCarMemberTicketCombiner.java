/*
 * Combines the parking lot response and the activity types response into a single BaseResponse for
 * Observable.zip, taking data from each side only when that side succeeded.
 */
package app.presenter;

import rx.functions.Func2;

import com.beltatro.android_m.entity.car.ActivityTypeInfo;
import com.beltatro.android_m.entity.car.ParkingLotDetailsInfo;
import com.beltatro.android_m.entity.car.group.GroupCarMemberTicketInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;

/**
 * Merges the parking lot details and the ticket activity types into one response.
 */
public class GroupCarMemberTicketCombiner implements Func2<BaseResponse<ParkingLotDetailsInfo>, BaseResponse<List<ActivityTypeInfo>>, BaseResponse<GroupCarMemberTicketInfo>> {
    public final GroupCarPresenter presenter;

    public GroupCarMemberTicketCombiner(GroupCarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public BaseResponse<GroupCarMemberTicketInfo> call(BaseResponse<ParkingLotDetailsInfo> parkingLotResponse, BaseResponse<List<ActivityTypeInfo>> activityTypesResponse) {
        BaseResponse<GroupCarMemberTicketInfo> info = new BaseResponse<>();
        // A parking lot failure wins: if it failed, its code and message are reported; otherwise
        // the activity types response decides, so parking ok plus activity failed gives the
        // activity's code.
        info.code = parkingLotResponse.isSuccess() ? activityTypesResponse.code : parkingLotResponse.code;
        info.errorMessage
                = parkingLotResponse.isSuccess() ? activityTypesResponse.errorMessage : parkingLotResponse.errorMessage;
        info.data = new GroupCarMemberTicketInfo();
        // On success parkingLotResponse.data is read directly, so it must be non-null; on failure
        // carInfo and memberInfo stay as the new object left them.
        if (parkingLotResponse.isSuccess()) {
            info.data.carInfo = parkingLotResponse.data.carInfo;
            info.data.memberInfo = parkingLotResponse.data.memberInfo;
        }
        if (activityTypesResponse.isSuccess()) {
            info.data.tickerActivityTypes = activityTypesResponse.data;
        }
        return info;
    }
}
