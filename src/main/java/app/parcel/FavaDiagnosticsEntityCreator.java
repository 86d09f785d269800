/*
 * Reconstructs a FavaDiagnosticsEntity from a Parcel laid out as a run of id-tagged fields, and
 * allocates typed arrays for the Parcelable machinery. Fields are matched by id in whatever order
 * they appear, so a field that is absent keeps its default of null or 0.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.FavaDiagnosticsEntity;

import app.safeparcel.ParcelReader;

public final class FavaDiagnosticsEntityCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    String packageName = null;
    int velocity = 0;
    int feeLimit = 0;
    // The returned value is the end bound for this object: fields are read only while the parcel
    // position is below it.
    int parcelizedStart = ParcelReader.beginObjectHeader(parcel);
    while (parcel.dataPosition() < parcelizedStart) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          velocity = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          packageName = ParcelReader.readString(parcel, header);
          break;
        case 3:
          feeLimit = ParcelReader.readInt(parcel, header);
          break;
        default:
          // Skipping an unknown id still advances the position past that field, so the loop keeps
          // reading the fields that follow it.
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    ParcelReader.finishObjectHeader(parcel, parcelizedStart);
    return new FavaDiagnosticsEntity(velocity, packageName, feeLimit);
  }

  @Override
  public final Object[] newArray(int param) {
    return new FavaDiagnosticsEntity[param];
  }
}
