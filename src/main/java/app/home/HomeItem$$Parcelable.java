package app.home;

import ObjectCodec.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable that Parcels.wrap looks up for a HomeItem (HomeMenuAdapter's grammar entry), as CornerTopic$$Parcelable. */
public class HomeItem$$Parcelable extends HomeItem implements Parcelable {

  public static final Parcelable.Creator<HomeItem$$Parcelable> CREATOR = new Parcelable.Creator<HomeItem$$Parcelable>() {
    @Override
    public HomeItem$$Parcelable createFromParcel(final Parcel in) {
      return new HomeItem$$Parcelable(in);
    }

    @Override
    public HomeItem$$Parcelable[] newArray(final int size) {
      return new HomeItem$$Parcelable[size];
    }
  };

  public HomeItem$$Parcelable(Parcel parcel) {
    ParcelHelper.readFromParcel(this, parcel);
  }

  public HomeItem$$Parcelable(HomeItem variable) {
    ParcelHelper.copyFields(variable, this);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ParcelHelper.writeToParcel(this, parcel);
  }
}
