/*
 * Carries one order line and can be written out two ways: Java serialization and an Android
 * Parcel. writeToParcel flattens the twenty fields in declaration order, and the Parcel
 * constructor reads them back in that same order. CREATOR hands that constructor to the platform
 * for unparceling. Getters and setters are plain field access.
 */
package com.beltatro.android_m.entity.ownerorder;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Implementing both interfaces means Java serialization uses the field values directly, while
 * parceling depends only on the hand-written order in writeToParcel and the Parcel constructor.
 */
public class OrderItemDetails implements Serializable, Parcelable {

    /**
     * Field order here matches the parcel write order: 17 strings, 2 longs (supplyInfoSid,
     * proDetailSid) and 1 int (count). Appending new fields at the end and adding them to both
     * parcel methods keeps the layout easy to check.
     */
    public String productSid;
    public String color;
    public String originalPrice;
    public long supplyInfoSid;
    public String brandTickeMoney;
    public int count;
    public String currentPrice;
    public String shopName;
    public String pic;
    public String shopSid;
    public String productName;
    public long proDetailSid;
    public String size;
    public String allowRefundNum;
    public String detailNo;
    public String refundPrice;
    public String refundSum;
    public String brandSid;
    public String specName;
    public String unit;

    public String getAllowRefundNum() {
        return allowRefundNum;
    }

    public String getBrandSid() {
        return brandSid;
    }

    public String getBrandTickeMoney() {
        return brandTickeMoney;
    }

    public String getColor() {
        return color;
    }

    public int getCount() {
        return count;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getDetailNo() {
        return detailNo;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPic() {
        return pic;
    }

    public long getProDetailSid() {
        return proDetailSid;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSid() {
        return productSid;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public String getRefundSum() {
        return refundSum;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopSid() {
        return shopSid;
    }

    public String getSize() {
        return size;
    }

    public String getSpecName() {
        return specName;
    }

    public long getSupplyInfoSid() {
        return supplyInfoSid;
    }

    public String getUnit() {
        return unit;
    }

    public void setAllowRefundNum(String allowRefundNum) {
        this.allowRefundNum = allowRefundNum;
    }

    public void setBrandSid(String brandSid) {
        this.brandSid = brandSid;
    }

    public void setBrandTickeMoney(String brandTickeMoney) {
        this.brandTickeMoney = brandTickeMoney;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDetailNo(String detailNo) {
        this.detailNo = detailNo;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setProDetailSid(long proDetailSid) {
        this.proDetailSid = proDetailSid;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSid(String productSid) {
        this.productSid = productSid;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setRefundSum(String refundSum) {
        this.refundSum = refundSum;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopSid(String shopSid) {
        this.shopSid = shopSid;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setSupplyInfoSid(long supplyInfoSid) {
        this.supplyInfoSid = supplyInfoSid;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write must pair with a read of the same type at the same position in the Parcel
        // constructor. For example, supplyInfoSid is the fourth value, written with writeLong and
        // read with readLong; if one side moved it, every later field would be read from the wrong
        // bytes. writeString accepts null and readString then returns null, so unset strings
        // survive the round trip.
        dest.writeString(this.productSid);
        dest.writeString(this.color);
        dest.writeString(this.originalPrice);
        dest.writeLong(this.supplyInfoSid);
        dest.writeString(this.brandTickeMoney);
        dest.writeInt(this.count);
        dest.writeString(this.currentPrice);
        dest.writeString(this.shopName);
        dest.writeString(this.pic);
        dest.writeString(this.shopSid);
        dest.writeString(this.productName);
        dest.writeLong(this.proDetailSid);
        dest.writeString(this.size);
        dest.writeString(this.allowRefundNum);
        dest.writeString(this.detailNo);
        dest.writeString(this.refundPrice);
        dest.writeString(this.refundSum);
        dest.writeString(this.brandSid);
        dest.writeString(this.specName);
        dest.writeString(this.unit);
    }

    /**
     * An explicit no-arg constructor is needed because declaring the Parcel constructor removes
     * the default one; without it new OrderItemDetails() would not compile.
     */
    public OrderItemDetails() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the writeToParcel order, so the parcel
     * must be positioned where writeToParcel began writing this object.
     */
    public OrderItemDetails(Parcel in) {
        this.productSid = in.readString();
        this.color = in.readString();
        this.originalPrice = in.readString();
        this.supplyInfoSid = in.readLong();
        this.brandTickeMoney = in.readString();
        this.count = in.readInt();
        this.currentPrice = in.readString();
        this.shopName = in.readString();
        this.pic = in.readString();
        this.shopSid = in.readString();
        this.productName = in.readString();
        this.proDetailSid = in.readLong();
        this.size = in.readString();
        this.allowRefundNum = in.readString();
        this.detailNo = in.readString();
        this.refundPrice = in.readString();
        this.refundSum = in.readString();
        this.brandSid = in.readString();
        this.specName = in.readString();
        this.unit = in.readString();
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects, so
     * renaming or removing it breaks unparceling of this class.
     */
    public static final Parcelable.Creator<OrderItemDetails> CREATOR = new Parcelable.Creator<OrderItemDetails>() {
        @Override
        public OrderItemDetails createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the read order lives in one place.
            return new OrderItemDetails(source);
        }

        @Override
        public OrderItemDetails[] newArray(int size) {
            // Returns an array of the requested size whose slots all start null.
            return new OrderItemDetails[size];
        }
    };
}
