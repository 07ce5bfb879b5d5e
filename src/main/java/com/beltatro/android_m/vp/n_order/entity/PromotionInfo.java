/*
 * Describes one promotion or coupon offered on a product and serves as a wheel dialog entry
 * labelled by its name.
 */
package com.beltatro.android_m.vp.n_order.entity;

import com.beltatro.android_m.BaseWheelDialog;

public class PromotionInfo implements BaseWheelDialog.WheelItem {
    public String sid;//优惠券id
    public String name;//优惠券名称

    @Override
    public String getWheelName() {
        return name;
    }

    public String nameAlias;
    public String promotionFlag;
    public String flag;
    public String goodMsg;//优惠券描述
    public String campaignType;//优惠券类型
    public String campaignSid;//优惠券类型
    public String priceBasic;//售价
    public String promotionType;//1:购物领券2:会员日营销3:抽奖4:微信领券5:优惠码6:自动加减价7:独立分享8:满就送
    public String startTime;//开始时间
    public boolean used;//是否用了这张券
}
