/*
 * Adds Android Parcelable support to PicAndLabelEntity by subclassing it and letting PGUtils read,
 * write and copy the fields, so the inherited fields are what travels in the parcel.
 */
package com.beltatro.android_m.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

public class PicAndLabelEntity$$Parcelable extends PicAndLabelEntity implements Parcelable {
    public static final Creator<PicAndLabelEntity$$Parcelable> CREATOR = new Creator<PicAndLabelEntity$$Parcelable>() {
        @SuppressWarnings("unchecked")
        @Override
        public PicAndLabelEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new PicAndLabelEntity$$Parcelable(parcel);
        }

        @Override
        public PicAndLabelEntity$$Parcelable[] newArray(int size) {
            return new PicAndLabelEntity$$Parcelable[size];
        }
    };

    /**
     * Parcel-reading constructor used by CREATOR; keeping it on PGUtils.read matches the
     * PGUtils.write call in writeToParcel.
     */
    public PicAndLabelEntity$$Parcelable(Parcel parcel) {
        PGUtils.read(this,parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PGUtils.write(this,parcel);
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel carries no file descriptors needing special handling.
        return 0;
    }

	public PicAndLabelEntity$$Parcelable(PicAndLabelEntity picAndLabelEntity) {
		PGUtils.clone(picAndLabelEntity, this);
	}
}
