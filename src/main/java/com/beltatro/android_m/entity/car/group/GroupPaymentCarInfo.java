/*
 * Pairs one car-park order with a list of plate coupon records gathered from several requests.
 */
package com.beltatro.android_m.entity.car.group;

import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.android_m.entity.car.CarTicketInfo;

import java.util.List;

/**
 * @描述：多接口请求
 */
public class GroupPaymentCarInfo {

    public CarParkOrderInfo carParkOrderInfo;

    /**
     * 车牌优惠信息
     */
    public List<CarTicketInfo> carTicketInfo;


}
