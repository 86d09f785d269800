/*
 * Rebuilds a ClientIdentity from a parcel in the safe-parcel layout. It reads the object header to
 * learn where the object ends, then walks the field headers: field 1 becomes the int id, field 2
 * the string name, and any other field is skipped. A field that is absent leaves id at 0 or name
 * as null.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int id = 0;
        String name = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch (fieldId) {
                case 1:
                    id = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Confirms that reading stopped exactly at the object's end before the result is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        ClientIdentity result = new ClientIdentity(id, name);
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientIdentity[size];
    }
}
