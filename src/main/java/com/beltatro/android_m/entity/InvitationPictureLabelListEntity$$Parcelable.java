/*
 * Makes InvitationPictureLabelListEntity passable through Android Parcels by subclassing it and
 * handing field reading, writing and cloning to PGUtils.
 */
package com.beltatro.android_m.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

public class InvitationPictureLabelListEntity$$Parcelable extends InvitationPictureLabelListEntity implements Parcelable {

    /**
     * Android requires this public static CREATOR to rebuild instances from a Parcel; it routes
     * each one to the Parcel constructor.
     */
    public static final Creator<InvitationPictureLabelListEntity$$Parcelable> CREATOR = new Creator<InvitationPictureLabelListEntity$$Parcelable>() {

        @Override
        public InvitationPictureLabelListEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new InvitationPictureLabelListEntity$$Parcelable(parcel);
        }

        @Override
        public InvitationPictureLabelListEntity$$Parcelable[] newArray(int size) {
            return new InvitationPictureLabelListEntity$$Parcelable[size];
        }

    };

    /**
     * Fields come back only through PGUtils.read, which has to match what PGUtils.write produced
     * in writeToParcel.
     */
    public InvitationPictureLabelListEntity$$Parcelable(Parcel parcel) {
        PGUtils.read(this, parcel);
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PGUtils.write(this, parcel);
    }

    public InvitationPictureLabelListEntity$$Parcelable(InvitationPictureLabelListEntity _entity) {
        PGUtils.clone(_entity, this);
    }

}
