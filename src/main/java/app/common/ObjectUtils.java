package app.common;

import androidx.annotation.Nullable;

import java.util.Arrays;

// Null-safe equality and hashing used by the value classes' equals/hashCode
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(@Nullable Object a, @Nullable Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hash(@Nullable Object... values) {
        return Arrays.hashCode(values);
    }
}
