/*
 * Wraps a CornerTopic so it can travel through an Android Parcel. The CREATOR rebuilds instances
 * by giving the incoming parcel to ParcelHelper, and writeToParcel gives the outgoing parcel to
 * the same helper. The second constructor fills a new wrapper from an existing topic.
 */
package com.altatro.topics.io.entities;

import ObjectCodec.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

public class CornerTopic$$Parcelable extends CornerTopic implements Parcelable {

  public static final Parcelable.Creator<CornerTopic$$Parcelable> CREATOR = new Parcelable.Creator<CornerTopic$$Parcelable>() {
    @Override
    public CornerTopic$$Parcelable createFromParcel(final Parcel in) {
      return new CornerTopic$$Parcelable(in);
    }

    @Override
    public CornerTopic$$Parcelable[] newArray(final int size) {
      return new CornerTopic$$Parcelable[size];
    }
  };

  public CornerTopic$$Parcelable(Parcel parcel) {
    ParcelHelper.readFromParcel(this, parcel);
  }

  @Override
  public int describeContents() {
    // Zero means no special contents, such as file descriptors, are flagged.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ParcelHelper.writeToParcel(this, parcel);
  }

  public CornerTopic$$Parcelable(CornerTopic variable) {
    ParcelHelper.copyFields(variable, this);
  }
}
