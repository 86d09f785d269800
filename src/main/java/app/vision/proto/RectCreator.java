/*
 * Rebuilds a zbd from an Android Parcel written in SafeParcelable layout. It first validates the
 * object header to find where the object ends. It then reads tagged fields until the parcel
 * reaches that position, keeps ints for field ids 2 to 5 and a float for id 6, and skips every
 * other id. Fields that the parcel lacks stay 0 or 0.0f.
 */
package app.vision.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbd;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validPos is the end position of this object, and the loop below must stop there.
        int validPos = SafeParcelReader.validateObjectHeader(parcel);
        int first = 0, second = 0, third = 0, fourth = 0;
        float fifth = 0.0f;
        while (parcel.dataPosition() < validPos) {
            // Each header carries a field id and a size. getFieldId picks the branch, so a header
            // with id 4 fills third.
            int tag = SafeParcelReader.readHeader(parcel);
            int code = SafeParcelReader.getFieldId(tag);
            if (code == 2) {
                first = SafeParcelReader.readInt(parcel, tag);
            } else if (code != 3) {
                if (code != 4) {
                    if (code != 5) {
                        if (code != 6) {
                            // Skips the field by its encoded size, so the parcel can hold ids
                            // outside 2 to 6 and still be read.
                            SafeParcelReader.skipUnknownField(parcel, tag);
                        } else {
                            fifth = SafeParcelReader.readFloat(parcel, tag);
                        }
                    } else {
                        fourth = SafeParcelReader.readInt(parcel, tag);
                    }
                } else {
                    third = SafeParcelReader.readInt(parcel, tag);
                }
            } else {
                second = SafeParcelReader.readInt(parcel, tag);
            }
        }
        // Checks that reading stopped exactly at validPos.
        SafeParcelReader.ensureAtEnd(parcel, validPos);
        // Passes the fields in id order: 2 to first, 3 to second, 4 to third, 5 to fourth, 6 to
        // fifth.
        return new zbd(first, second, third, fourth, fifth);
    }

    @Override
    public final Object[] newArray(int arraySize) {
        // Returns a zbd array of the requested size whose entries are all null.
        return new zbd[arraySize];
    }
}
