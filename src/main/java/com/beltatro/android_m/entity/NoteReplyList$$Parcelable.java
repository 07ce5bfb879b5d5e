/*
 * Turns NoteReplyList into a Parcelable subclass whose write path and parcel-reading constructor
 * both delegate to PGUtils, so the two stay in the same field order as long as neither is changed
 * alone.
 */
package com.beltatro.android_m.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

public class NoteReplyList$$Parcelable extends NoteReplyList implements Parcelable {
    public static final Creator<NoteReplyList$$Parcelable> CREATOR = new Creator<NoteReplyList$$Parcelable>() {
        @SuppressWarnings("unchecked")
        @Override
        public NoteReplyList$$Parcelable createFromParcel(Parcel parcel) {
            return new NoteReplyList$$Parcelable(parcel);
        }

        @Override
        public NoteReplyList$$Parcelable[] newArray(int size) {
            return new NoteReplyList$$Parcelable[size];
        }
    };

    /**
     * Fills a new instance from a parcel; it must read exactly what writeToParcel wrote, which
     * holds because both go through PGUtils.
     */
    public NoteReplyList$$Parcelable(Parcel parcel) {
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

	public NoteReplyList$$Parcelable(NoteReplyList noteReplyList) {
		PGUtils.clone(noteReplyList, this);
	}
}
