/*
 * Collects the results of several requests: a member's cars, points and activity types. getCarStr
 * joins the plates into one string, and putOrder links each car to the order with the same plate.
 */
package com.beltatro.android_m.entity.car.group;

import com.beltatro.android_m.entity.car.ActivityTypeInfo;
import com.beltatro.android_m.entity.car.CarInfo;
import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.android_m.entity.car.MemberInfo;

import java.util.List;

/**
 * @描述：多接口请求汇总对象
 */
public class GroupCarMemberTicketInfo {

    public List<CarInfo> carInfo;

    /**
     * 用户积分信息
     */
    public MemberInfo memberInfo;

    /**
     * 优惠券活动
     */
    public List<ActivityTypeInfo> tickerActivityTypes;


    /**
     * Joins the plates with commas, so "A1" and "B2" give "A1,B2". A null or empty list gives "",
     * and a null carNumber is appended as "null".
     */
    public String getCarStr() {
        if (carInfo == null || carInfo.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (CarInfo info : carInfo) {
            // Adds the comma only when something is already written. If the first plate is "" and
            // the second is "B", the result is "B", not ",B".
            if (builder.length() != 0) builder.append(",");
            builder.append(info.carNumber);
        }
        return builder.toString();
    }

    /**
     * Scans the whole list for each car. If several orders share a plate, the last one wins, and a
     * car with no match keeps its earlier orderInfo. The list must be non-null whenever cars
     * exist.
     */
    public void putOrder(List<CarParkOrderInfo> list) {
        if (carInfo == null || carInfo.size() == 0) {
            return;
        }
        for (CarInfo info : carInfo) {
            for (CarParkOrderInfo orderInfo : list) {
                if (info.carNumber.equals(orderInfo.carNumber)) {
                    info.orderInfo = orderInfo;
                }
            }
        }
    }

}
