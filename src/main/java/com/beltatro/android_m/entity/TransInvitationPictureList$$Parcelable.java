/*
 * Lets a TransInvitationPictureList travel through an Android Parcel by subclassing it and handing
 * field reading, writing and copying to PGUtils. An instance is built either from a parcel through
 * CREATOR or from an existing plain object.
 */
package com.beltatro.android_m.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

public class TransInvitationPictureList$$Parcelable extends TransInvitationPictureList
        implements Parcelable {

    /**
     * Field values come from the parcel in the order PGUtils.write put them.
     */
    public TransInvitationPictureList$$Parcelable(Parcel parcel) {
        PGUtils.read(this, parcel);
    }

    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        PGUtils.write(this, parcel);
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances and arrays on the
     * receiving side.
     */
    public static final Creator<TransInvitationPictureList$$Parcelable> CREATOR = new Creator<TransInvitationPictureList$$Parcelable>() {

        public TransInvitationPictureList$$Parcelable[] newArray(int size) {
            return new TransInvitationPictureList$$Parcelable[size];
        }

        public TransInvitationPictureList$$Parcelable createFromParcel(Parcel parcel) {
            return new TransInvitationPictureList$$Parcelable(parcel);
        }
    };

    /**
     * Copies the plain object's state into this wrapper so it can be written to a parcel.
     */
    public TransInvitationPictureList$$Parcelable(TransInvitationPictureList transInvitationPictureList) {
        PGUtils.clone(transInvitationPictureList, this);
    }
}
