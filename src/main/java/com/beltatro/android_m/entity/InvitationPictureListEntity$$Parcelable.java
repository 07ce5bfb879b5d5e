/*
 * Wraps InvitationPictureListEntity as a Parcelable subclass so it can be put into Intents or
 * Bundles, leaving field handling to PGUtils.
 */
package com.beltatro.android_m.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

public class InvitationPictureListEntity$$Parcelable extends InvitationPictureListEntity implements Parcelable {

    /**
     * Needed by the Parcelable contract; newArray only allocates an array of nulls of the given
     * size.
     */
    public static final Creator<InvitationPictureListEntity$$Parcelable> CREATOR = new Creator<InvitationPictureListEntity$$Parcelable>() {

        @Override
        public InvitationPictureListEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new InvitationPictureListEntity$$Parcelable(parcel);
        }

        @Override
        public InvitationPictureListEntity$$Parcelable[] newArray(int size) {
            return new InvitationPictureListEntity$$Parcelable[size];
        }

    };

    public InvitationPictureListEntity$$Parcelable(Parcel parcel) {
        PGUtils.read(this, parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PGUtils.write(this, parcel);
    }

    /**
     * Builds the Parcelable form from an existing plain entity through PGUtils.clone, so callers
     * can convert before parceling.
     */
    public InvitationPictureListEntity$$Parcelable(InvitationPictureListEntity _entity) {
        PGUtils.clone(_entity, this);
    }

}
