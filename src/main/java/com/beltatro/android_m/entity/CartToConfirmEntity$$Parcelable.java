package com.beltatro.android_m.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baoyz.pg.PGUtils;

/**
 * Parcelable subclass of CartToConfirmEntity; reading, writing and copying are handed to PGUtils.
 */
public class CartToConfirmEntity$$Parcelable extends CartToConfirmEntity
    implements Parcelable
{
  public CartToConfirmEntity$$Parcelable(Parcel in) {
    PGUtils.read(this, in);
  }

  @Override
  public int describeContents() {
    // No file descriptors are held, so no flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    PGUtils.write(this, parcel);
  }

  public static final Parcelable.Creator<CartToConfirmEntity$$Parcelable> CREATOR = new Parcelable.Creator<CartToConfirmEntity$$Parcelable>() {
    @Override
    public CartToConfirmEntity$$Parcelable createFromParcel(Parcel in) {
      return new CartToConfirmEntity$$Parcelable(in);
    }

    @Override
    public CartToConfirmEntity$$Parcelable[] newArray(int size) {
      return new CartToConfirmEntity$$Parcelable[size];
    }
  };

  /**
   * Copies an existing CartToConfirmEntity into this wrapper so it can be sent through a Parcel.
   */
  public CartToConfirmEntity$$Parcelable(CartToConfirmEntity obj)
  {
    PGUtils.clone(obj, this);
  }
}
