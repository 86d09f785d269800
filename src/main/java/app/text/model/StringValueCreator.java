/*
 * Rebuilds a zzp from a SafeParcelable parcel by reading one string field and passing it to the
 * zzp constructor; newArray supplies typed arrays for the Parcelable framework.
 */
package app.text.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzp;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringValueCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String cookie = null;
        // Reads field headers until the position reaches the end offset returned by
        // validateObjectHeader; field 2 becomes cookie, a repeated field 2 keeps the last value,
        // and every other field is skipped.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(readHeader) == 2) {
                cookie = SafeParcelReader.createString(parcel, readHeader);
            } else {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // If field 2 never appears, cookie stays null and is passed on as null.
        return new zzp(cookie);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzp[size];
    }
}
