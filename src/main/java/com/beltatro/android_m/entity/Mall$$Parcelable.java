package com.beltatro.android_m.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

/**
 * Parcelable wrapper around Mall. Reading and writing both go through PGUtils, so
 * the two must stay paired for a parcel to round-trip.
 */
public class Mall$$Parcelable extends Mall implements Parcelable {
    public static final Creator<Mall$$Parcelable> CREATOR = new Creator<Mall$$Parcelable>() {
        @SuppressWarnings("unchecked")
        @Override
        public Mall$$Parcelable createFromParcel(Parcel parcel) {
            return new Mall$$Parcelable(parcel);
        }

        @Override
        public Mall$$Parcelable[] newArray(int size) {
            return new Mall$$Parcelable[size];
        }
    };

    public Mall$$Parcelable(Parcel parcel) {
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
	 * Copies an existing plain instance into a parcelable one.
	 */
	public Mall$$Parcelable(Mall mall) {
		PGUtils.clone(mall, this);
	}
}
