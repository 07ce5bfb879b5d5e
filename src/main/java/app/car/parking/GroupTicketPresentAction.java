/*
 * Side-effect step that runs on the main thread in loadTicketInfo, before car orders are fetched.
 * On a successful ticket response it shows the member info alongside UserSession's current user.
 * It then shows the certificate for the first activity type, or hides the certificate view. A
 * failed response is left for ParkingTicketSubscriber to report.
 */
package app.car.parking;

import app.shop.ui.UserSession;

import com.beltatro.android_m.entity.car.group.GroupCarMemberTicketInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

import contract.ParkingContract;

import rx.functions.Action1;

public class GroupTicketPresentAction implements Action1<BaseResponse<GroupCarMemberTicketInfo>> {

    public final ParkingLotPresenter presenter;

    public GroupTicketPresentAction(ParkingLotPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(BaseResponse<GroupCarMemberTicketInfo> response) {
        if (!response.isSuccess()) {
            return;
        }
        ((ParkingContract.View) ParkingLotPresenter.memberView(presenter)).showMemberInfo(response.data.memberInfo, UserSession.getCurrentUser());
        // A null list, an empty list or a null first entry each lead to hideCertificate, so the
        // certificate view never shows stale data.
        if (response.data.tickerActivityTypes != null && response.data.tickerActivityTypes.size() != 0
                && response.data.tickerActivityTypes.get(0) != null) {
            ((ParkingContract.View) ParkingLotPresenter.activityTypeView(presenter)).showCertificate(response.data.tickerActivityTypes.get(0));
        } else {
            ((ParkingContract.View) ParkingLotPresenter.activityView(presenter)).hideCertificate();
        }
    }
}
