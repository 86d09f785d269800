/*
 * Rebuilds a VisionImageMetadataParcel from a SafeParcel-encoded Parcel by reading tagged fields
 * until the object's end offset, then passing them to the constructor.
 */
package app.vision.frame;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VisionImageMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends, which bounds the field loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel keeps its zero default.
        int field1 = 0;
        long field4 = 0;
        int field2 = 0;
        int field3 = 0;
        int field5 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                field1 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                field2 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                field3 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                field4 = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                field5 = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order is ids 1, 2, 3, 4, 5; id 4 is the only long.
        return new VisionImageMetadataParcel(field1, field2, field3, field4, field5);
    }

    @Override
    public final Object[] newArray(int i) {
        return new VisionImageMetadataParcel[i];
    }
}
