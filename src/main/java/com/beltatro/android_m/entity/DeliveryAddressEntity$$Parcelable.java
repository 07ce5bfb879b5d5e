/*
 * Lets a delivery address travel in an Intent or Bundle. Android rebuilds it through CREATOR,
 * which calls the Parcel constructor. A plain DeliveryAddressEntity is first copied in through the
 * other constructor.
 */
package com.beltatro.android_m.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

/**
 * Parcelable wrapper around DeliveryAddressEntity. Reading and writing both go through PGUtils, so
 * the two must stay paired for a parcel to round-trip.
 */
public class DeliveryAddressEntity$$Parcelable extends DeliveryAddressEntity implements Parcelable {
    /**
     * Android's Parcel looks up this static field by name when unmarshalling, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<DeliveryAddressEntity$$Parcelable> CREATOR = new Creator<DeliveryAddressEntity$$Parcelable>() {
        @SuppressWarnings("unchecked")
        @Override
        public DeliveryAddressEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new DeliveryAddressEntity$$Parcelable(parcel);
        }

        @Override
        public DeliveryAddressEntity$$Parcelable[] newArray(int size) {
            return new DeliveryAddressEntity$$Parcelable[size];
        }
    };

    public DeliveryAddressEntity$$Parcelable(Parcel parcel) {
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
	 * Sending an existing address needs this copy, since only the subclass is Parcelable.
	 */
	public DeliveryAddressEntity$$Parcelable(DeliveryAddressEntity deliveryAddressEntity) {
		PGUtils.clone(deliveryAddressEntity, this);
	}
}
