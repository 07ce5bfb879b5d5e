/*
 * Makes a private message Parcelable so it can be passed between screens. The receiving side gets
 * it back through CREATOR, and the sending side wraps a plain PrivateMsgEntity with the copy
 * constructor.
 */
package com.beltatro.android_m.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

/**
 * Parcelable wrapper around PrivateMsgEntity. Reading and writing both go through PGUtils, so
 * the two must stay paired for a parcel to round-trip.
 */
public class PrivateMsgEntity$$Parcelable extends PrivateMsgEntity implements Parcelable {
    public static final Creator<PrivateMsgEntity$$Parcelable> CREATOR = new Creator<PrivateMsgEntity$$Parcelable>() {
        @SuppressWarnings("unchecked")
        @Override
        public PrivateMsgEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new PrivateMsgEntity$$Parcelable(parcel);
        }

        // Returns an array of nulls of the requested size; Parcel fills it when reading a typed
        // array.
        @Override
        public PrivateMsgEntity$$Parcelable[] newArray(int size) {
            return new PrivateMsgEntity$$Parcelable[size];
        }
    };

    public PrivateMsgEntity$$Parcelable(Parcel parcel) {
        PGUtils.read(this,parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PGUtils.write(this,parcel);
    }

    /**
     * Zero, because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

	public PrivateMsgEntity$$Parcelable(PrivateMsgEntity msg) {
		PGUtils.clone(msg, this);
	}
}
