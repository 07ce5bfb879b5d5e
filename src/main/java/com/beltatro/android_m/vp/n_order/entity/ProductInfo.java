package com.beltatro.android_m.vp.n_order.entity;

import java.util.List;

/**
 * One product line of a reserve order. Prices are held as strings and must be parsed before any
 * arithmetic.
 */
public class ProductInfo {
    public String sid;//商品 id
    public String detailSid;//商品详情 id
    public String name;//商品名称
    public String pic;//商品图片
    public String category;//商品分类
    public String categorySid;//商品分类sid
    public String brand;//商品品牌
    public String brandSid;//商品品牌id
    public String erpBrandSid;//商品品牌id
    public String erpCategorySid;//商品分类id
    public String shopSid;//下单地址
    public String sku;//sku
    public String promotionPrice;//商品促销活动价格
    public String currentPrice;//商品实际价格
    public String supplySid;//供应商
    public int channelMark;//头购频道
    public int qty;//数量
    public String showDesc;//下单界面文案
    public int expressType;//快递方式
    public int showPriceFlag;//展示价格
    public String daogouNumber;//到购 ID，只在福购券时有值
    public String cartType;

    public String stockTypeSid;//预售标识

    public String originalPrice;//商品原价

    public String colorName;//颜色
    public String sizeName;//尺码
    public String specName;//规格

    public List<PromotionInfo> promotions;//优惠券列表
    public String unitName; // 单位名称

    public int productType;//商品类型（0：普通，1：福购券）

    public List<String> coupons;//是否可用优惠券

}
