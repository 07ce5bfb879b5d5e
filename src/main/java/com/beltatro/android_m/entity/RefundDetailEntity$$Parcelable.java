/*
 * Carries a refund's details across an Intent or saved state. writeToParcel flattens the fields,
 * and the Parcel constructor restores them on the other side when CREATOR is called.
 */
package com.beltatro.android_m.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

/**
 * Parcelable wrapper around RefundDetailEntity. Reading and writing both go through PGUtils, so
 * the two must stay paired for a parcel to round-trip.
 */
public class RefundDetailEntity$$Parcelable extends RefundDetailEntity implements Parcelable {
    public static final Creator<RefundDetailEntity$$Parcelable> CREATOR = new Creator<RefundDetailEntity$$Parcelable>() {
        @SuppressWarnings("unchecked")
        @Override
        public RefundDetailEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new RefundDetailEntity$$Parcelable(parcel);
        }

        @Override
        public RefundDetailEntity$$Parcelable[] newArray(int size) {
            return new RefundDetailEntity$$Parcelable[size];
        }
    };

    /**
     * Called from CREATOR; the object starts with default fields and PGUtils.read fills its
     * inherited fields from the parcel.
     */
    public RefundDetailEntity$$Parcelable(Parcel parcel) {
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
	 * The wrapper, not the entity, is what gets written to a Parcel; this fills it from an
	 * existing entity.
	 */
	public RefundDetailEntity$$Parcelable(RefundDetailEntity entity) {
		PGUtils.clone(entity, this);
	}
}
