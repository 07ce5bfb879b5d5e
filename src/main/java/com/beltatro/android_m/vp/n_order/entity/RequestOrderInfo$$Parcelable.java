/*
 * Makes RequestOrderInfo passable through Android Parcels: the parcel constructor and
 * writeToParcel delegate to PGUtils, and the copy constructor clones an existing
 * RequestOrderInfo's fields into a new instance. CREATOR rebuilds instances from a Parcel.
 */
package com.beltatro.android_m.vp.n_order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

public class RequestOrderInfo$$Parcelable extends RequestOrderInfo
    implements Parcelable
{
  public RequestOrderInfo$$Parcelable(Parcel in) {
    PGUtils.read(this, in);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the contents flags are 0.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    PGUtils.write(this, parcel);
  }

  public static final Parcelable.Creator<RequestOrderInfo$$Parcelable> CREATOR = new Parcelable.Creator<RequestOrderInfo$$Parcelable>() {
    @Override
    public RequestOrderInfo$$Parcelable createFromParcel(Parcel in) {
      return new RequestOrderInfo$$Parcelable(in);
    }

    @Override
    public RequestOrderInfo$$Parcelable[] newArray(int size) {
      return new RequestOrderInfo$$Parcelable[size];
    }
  };

  public RequestOrderInfo$$Parcelable(RequestOrderInfo obj)
  {
    PGUtils.clone(obj, this);
  }
}
