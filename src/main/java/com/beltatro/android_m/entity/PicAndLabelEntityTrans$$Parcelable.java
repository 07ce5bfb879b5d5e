/*
 * Gives PicAndLabelEntityTrans a Parcelable form, with each step delegating the field work to
 * PGUtils. The static CREATOR rebuilds an instance from a parcel, writeToParcel stores one, and a
 * copy constructor converts a plain instance.
 */
package com.beltatro.android_m.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

public class PicAndLabelEntityTrans$$Parcelable extends PicAndLabelEntityTrans implements Parcelable {
    public static final Creator<PicAndLabelEntityTrans$$Parcelable> CREATOR = new Creator<PicAndLabelEntityTrans$$Parcelable>() {
        @SuppressWarnings("unchecked")
        @Override
        public PicAndLabelEntityTrans$$Parcelable createFromParcel(Parcel parcel) {
            return new PicAndLabelEntityTrans$$Parcelable(parcel);
        }

        @Override
        public PicAndLabelEntityTrans$$Parcelable[] newArray(int size) {
            return new PicAndLabelEntityTrans$$Parcelable[size];
        }
    };

    public PicAndLabelEntityTrans$$Parcelable(Parcel parcel) {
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
	 * Builds the parcelable version of an existing object by copying its fields through PGUtils,
	 * after which it can be placed in a Parcel or Bundle.
	 */
	public PicAndLabelEntityTrans$$Parcelable(PicAndLabelEntityTrans picAndLabelEntityTrans) {
		PGUtils.clone(picAndLabelEntityTrans, this);
	}
}
