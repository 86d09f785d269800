package ObjectCodec;

import android.os.Parcel;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Field-by-field parceling for the model classes wrapped as X$$Parcelable (a subclass of X): the fields are
 * written to the parcel as one JSON string and read back into the wrapper.
 */
public final class ParcelHelper {
    private static final Gson GSON = new Gson();

    private ParcelHelper() {
    }

    public static void writeToParcel(Object source, Parcel parcel) {
        parcel.writeString(GSON.toJson(source));
    }

    public static void readFromParcel(Object target, Parcel parcel) {
        copyFields(GSON.fromJson(parcel.readString(), target.getClass()), target);
    }

    /** Copies every instance field that source's class and its superclasses declare into target. */
    public static void copyFields(Object source, Object target) {
        if (source == null) {
            return;
        }
        for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, field.get(source));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
