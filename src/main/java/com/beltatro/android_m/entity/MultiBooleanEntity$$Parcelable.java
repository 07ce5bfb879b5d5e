/*
 * Makes MultiBooleanEntity passable through an Android Parcel by subclassing it and handing all
 * field reading, writing and copying to PGUtils, so the parcel layout is whatever PGUtils produces
 * for this class.
 */
package com.beltatro.android_m.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

public class MultiBooleanEntity$$Parcelable extends MultiBooleanEntity implements Parcelable {
    /**
     * Android finds this static CREATOR by name to rebuild instances when a parcel is read back.
     */
    public static final Creator<MultiBooleanEntity$$Parcelable> CREATOR = new Creator<MultiBooleanEntity$$Parcelable>() {
        @SuppressWarnings("unchecked")
        @Override
        public MultiBooleanEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new MultiBooleanEntity$$Parcelable(parcel);
        }

        @Override
        public MultiBooleanEntity$$Parcelable[] newArray(int size) {
            return new MultiBooleanEntity$$Parcelable[size];
        }
    };

    public MultiBooleanEntity$$Parcelable(Parcel parcel) {
        PGUtils.read(this,parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PGUtils.write(this,parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

	/**
	 * Wraps an existing plain entity by copying its fields into this Parcelable subclass through
	 * PGUtils.
	 */
	public MultiBooleanEntity$$Parcelable(MultiBooleanEntity multiBooleanEntity) {
		PGUtils.clone(multiBooleanEntity, this);
	}
}
