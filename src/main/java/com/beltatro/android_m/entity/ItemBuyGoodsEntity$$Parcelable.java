/*
 * Gives ItemBuyGoodsEntity a Parcelable subclass whose Parcel reading, writing and construction
 * from an existing entity go through PGUtils.
 */
package com.beltatro.android_m.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

public class ItemBuyGoodsEntity$$Parcelable extends ItemBuyGoodsEntity implements Parcelable {

    public static final Creator<ItemBuyGoodsEntity$$Parcelable> CREATOR = new Creator<ItemBuyGoodsEntity$$Parcelable>() {

        @Override
        public ItemBuyGoodsEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new ItemBuyGoodsEntity$$Parcelable(parcel);
        }

        @Override
        public ItemBuyGoodsEntity$$Parcelable[] newArray(int size) {
            return new ItemBuyGoodsEntity$$Parcelable[size];
        }

    };

    /**
     * Used by CREATOR.createFromParcel; the Parcel must hold data written by writeToParcel of this
     * same class.
     */
    public ItemBuyGoodsEntity$$Parcelable(Parcel parcel) {
        PGUtils.read(this, parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags is not passed on; PGUtils.write receives only the instance and the Parcel.
        PGUtils.write(this, parcel);
    }

    public ItemBuyGoodsEntity$$Parcelable(ItemBuyGoodsEntity _entity) {
        PGUtils.clone(_entity, this);
    }

}
