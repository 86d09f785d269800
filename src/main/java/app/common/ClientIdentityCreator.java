package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;

import app.parcel.ParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the offset just past this object's data; fields are read until it.
        int end = ParcelReader.validateObjectHeader(parcel);
        int id = 0;
        String name = null;

        // Fields may come in any order; any field that is absent keeps its default of 0 or null.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch (fieldId) {
                case 1:
                    id = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = ParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unrecognised ids are skipped, so data carrying extra fields still reads.
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Runs after the loop so it checks the final read position against end.
        ParcelReader.ensureAtEnd(parcel, end);
        ClientIdentity result = new ClientIdentity(id, name);
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientIdentity[size];
    }
}
