package com.beltatro.android_m.vp.n_order.entity;

/**
 * Delivery address of an order; each region name has a sid field beside it, except county.
 */
public class AddressInfo {
    public String sid;//收货地址唯一标识
    public String name;//收货人姓名
    public String mobile;//收货人电话
    public String province;//省
    public String provinceSid;//省 sid
    public String city;//市
    public String citySid;//市 sid
    public String county;//区

    public boolean isNeedUpdate;//是否需要更新运费
    public boolean needUpdate;//是否需要更新运费

    public String detail;//详细地址
    public String postcode;//邮编
    public String memberSid;//用户 ID
}
