/*
 * Holds one list of invitation picture entities, marked with pg's @Parcelable so
 * TransInvitationPictureList$$Parcelable can parcel it.
 */
package com.beltatro.android_m.entity;

import com.baoyz.pg.Parcelable;

import java.util.List;

@Parcelable
public class TransInvitationPictureList {
    /**
     * Public and also reachable through the accessors, which share this field; null until set.
     */
    public List<InvitationPictureListEntity> invitationPictureList;

    public List<InvitationPictureListEntity> getInvitationPictureList() {
        return invitationPictureList;
    }

    public void setInvitationPictureList(List<InvitationPictureListEntity> invitationPictureList) {
        this.invitationPictureList = invitationPictureList;
    }
}
