/*
 * Rebuilds a zzn from a SafeParcelable parcel by consuming and skipping every field, so the result
 * never depends on parcel content; newArray returns a zzn array of the requested size.
 */
package app.text.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzn;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextCommonCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Every field must still be skipped so the read position lands on the end offset that
        // ensureAtEnd checks.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            SafeParcelReader.getFieldId(readHeader);
            SafeParcelReader.skipUnknownField(parcel, readHeader);
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzn();
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzn[size];
    }
}
