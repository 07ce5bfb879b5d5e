/*
 * Holds a brand or category choice as names and sid strings and can be passed between Android
 * components as a Parcelable. Only brandName, categoryName, brandSid and categorySid go through
 * the parcel; the two pinyin fields are not written, so a copy read back has them as null.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.beltatro.android_m.vp.main.owner.cynorel.bean;

import creators.BrandAndCategoryBeanCreator;

import android.os.Parcel;
import android.os.Parcelable;

public class BrandAndCategoryBean implements Parcelable {
    public String brandName;
    public String brandNamePinYin;
    public String categoryName;
    public String categoryNamePinYin;
    public String brandSid;
    public String categorySid;


    /**
     * brandName is always set to name; categoryName is set too only when selectType equals "品类". A
     * null selectType throws NullPointerException at the equals call.
     */
    public BrandAndCategoryBean(String name,String selectType) {
        brandName=name;
        if(selectType.equals("品类")){
         categoryName=name;
        }else{
            brandName=name;
        }

    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandSid() {
        return brandSid;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategorySid() {
        return categorySid;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandSid(String brandSid) {
        this.brandSid = brandSid;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategorySid(String categorySid) {
        this.categorySid = categorySid;
    }

    @Override
    public String toString() {
        return "BrandAndCategoryBean{" +
                "brandName='" + brandName + '\'' +
                ", brandNamePinYin='" + brandNamePinYin + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", categoryNamePinYin='" + categoryNamePinYin + '\'' +
                ", brandSid='" + brandSid + '\'' +
                ", categorySid='" + categorySid + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(brandName);
        parcel.writeString(categoryName);
        parcel.writeString(brandSid);
        parcel.writeString(categorySid);

    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds the object from a
     * parcel.
     */
    public static final Creator<BrandAndCategoryBean> CREATOR = new BrandAndCategoryBeanCreator();

    public BrandAndCategoryBean() {

    }

    /**
     * Reads the strings in the order writeToParcel wrote them: brandName, categoryName, brandSid,
     * categorySid.
     */
    public BrandAndCategoryBean(Parcel parcel) {

        brandName = parcel.readString();
        categoryName = parcel.readString();
        brandSid = parcel.readString();
        categorySid = parcel.readString();
    }
}
