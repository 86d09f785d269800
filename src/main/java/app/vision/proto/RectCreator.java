package app.vision.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbd;

import app.vision.parcel.ParcelReader;

public final class RectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validPos = ParcelReader.readObjectEnd(parcel);
        int first = 0, second = 0, third = 0, fourth = 0;
        float fifth = 0.0f;
        while (parcel.dataPosition() < validPos) {
            int tag = ParcelReader.readFieldHeader(parcel);
            int code = ParcelReader.fieldId(tag);
            if (code == 2) {
                first = ParcelReader.readInt(parcel, tag);
            } else if (code != 3) {
                if (code != 4) {
                    if (code != 5) {
                        if (code != 6) {
                            ParcelReader.skipField(parcel, tag);
                        } else {
                            fifth = ParcelReader.readFloat(parcel, tag);
                        }
                    } else {
                        fourth = ParcelReader.readInt(parcel, tag);
                    }
                } else {
                    third = ParcelReader.readInt(parcel, tag);
                }
            } else {
                second = ParcelReader.readInt(parcel, tag);
            }
        }
        ParcelReader.checkEnd(parcel, validPos);
        return new zbd(first, second, third, fourth, fifth);
    }

    @Override
    public final Object[] newArray(int arraySize) {
        return new zbd[arraySize];
    }
}
