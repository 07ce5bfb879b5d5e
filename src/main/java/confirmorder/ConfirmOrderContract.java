package confirmorder;

import android.app.Activity;

import com.beltatro.android_m.entity.ConfirmOrderAgainEntity;
import com.beltatro.android_m.entity.ConfirmOrderInitParam;
import com.beltatro.android_m.entity.CouponEntity;
import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.entity.OrderActivityEntity;
import com.beltatro.android_m.entity.OrderInitAgainEntity;
import com.beltatro.android_m.entity.PointActivityBean;
import com.beltatro.android_m.widget.popupwindow.WheelSelectorWindow;
import com.beltatro.commonlibrary.entity.BaseEntity;

import java.util.List;
import java.util.Map;

import mvp.BaseModel;
import mvp.BaseView;

import rx.Observable;

/**
 * Contract of the confirm-order screen. ConfirmOrderModel is its data source and ConfirmOrderView
 * its screen; SelectorListener takes the choices made in the product list.
 */
public interface ConfirmOrderContract {

    interface ConfirmOrderModel extends BaseModel {
        /**
         * The first preview of the order, with the address chosen and every product's activities.
         */
        Observable<BaseEntity<OrderInitAgainEntity>> initOrder(ConfirmOrderInitParam param);

        /**
         * The preview again after a choice (address, coupon, activity, brand coupon, points)
         * changed.
         */
        Observable<BaseEntity<OrderInitAgainEntity>> refreshOrderInit(ConfirmOrderInitParam param);

        Observable<BaseEntity<ConfirmOrderAgainEntity>> submitOrderParam(ConfirmOrderInitParam param);
    }

    interface SelectorListener {
        void showWindow(WheelSelectorWindow window);

        void onBrandCouponSelected(OrderInitAgainEntity.SortProductBean.BrandcouponsBean entity);

        void onActivityChanged(OrderActivityEntity entity, List<OrderActivityEntity> selectedActivities);
    }

    interface ConfirmOrderView extends BaseView, SelectorListener {
        Activity getActivity();

        void onActivitySelected(OrderActivityEntity entity);

        /**
         * Shows the message and closes the screen.
         */
        void onError(String message);

        void setDeliveryAddress(DeliveryAddressEntity entity);

        void showDeliveryAddress(DeliveryAddressEntity address);

        void onSubmitSuccess(String orderSn, String payUrl);

        void setConfirmEnabled(boolean enabled);

        void onOrderFeeLoaded(String fee, Map<String, String> showFlag, String flagShow);

        void showSendCost(OrderInitAgainEntity entity);

        void selectActivity(OrderActivityEntity cur, List<OrderActivityEntity> selectedActivities);

        void onOrderInitLoaded(OrderInitAgainEntity entity);

        void onCouponSelected(CouponEntity entity, List<CouponEntity> selectedActivities);

        void onPointSelected(PointActivityBean entity);

        void onBrandCouponsLoaded(List list);

        void setupBrandCouponAdapter(List list, boolean isNeedSet);
    }
}
