package com.beltatro.android_m.entity.car;

import java.util.List;

/**
 * @描述：获取车场详情 结果解析对象
 */
public class ParkingLotDetailsInfo {

    /**
     * 车牌信息
     */
    public List<CarInfo> carInfo;

    /**
     * 会员积分
     */
    public MemberInfo memberInfo;

}
