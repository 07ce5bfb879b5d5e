/*
 * Lets the message counts be put in an Intent or Bundle and rebuilt on the other side. The copy
 * constructor turns a plain WrapMsgCountEntity into something writeToParcel can handle.
 */
package com.beltatro.android_m.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

/**
 * Parcelable wrapper around WrapMsgCountEntity. Reading and writing both go through PGUtils, so
 * the two must stay paired for a parcel to round-trip.
 */
public class WrapMsgCountEntity$$Parcelable extends WrapMsgCountEntity implements Parcelable {
    /**
     * Parcel finds this by the name CREATOR when unmarshalling; renaming it or making it
     * non-static breaks reading.
     */
    public static final Creator<WrapMsgCountEntity$$Parcelable> CREATOR = new Creator<WrapMsgCountEntity$$Parcelable>() {
        @SuppressWarnings("unchecked")
        @Override
        public WrapMsgCountEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new WrapMsgCountEntity$$Parcelable(parcel);
        }

        @Override
        public WrapMsgCountEntity$$Parcelable[] newArray(int size) {
            return new WrapMsgCountEntity$$Parcelable[size];
        }
    };

    public WrapMsgCountEntity$$Parcelable(Parcel parcel) {
        PGUtils.read(this,parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PGUtils.write(this,parcel);
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

	public WrapMsgCountEntity$$Parcelable(WrapMsgCountEntity msgCount) {
		PGUtils.clone(msgCount, this);
	}
}
