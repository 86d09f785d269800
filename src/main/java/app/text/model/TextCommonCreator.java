package app.text.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzn;

import app.parcel.ParcelReader;

public final class TextCommonCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned int bounds the loop: fields are consumed until the parcel position reaches
        // it.
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readTag(parcel);
            ParcelReader.getFieldType(readHeader);
            // Every field is skipped, so parcel contents never affect the returned zzn.
            ParcelReader.skipField(parcel, readHeader);
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        return new zzn();
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzn[size];
    }
}
