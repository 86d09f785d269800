/*
 * Two private generic Map helpers, each rejecting a null receiver. One removes a key only when it
 * maps to the given value: {a=1} with (a, 2) returns false. The other reads a key with a fallback:
 * getting b from {a=1} with default 0 gives 0.
 */
package util.map;

import java.util.Map;

import oO000o.u2cb;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.SinceKotlin;

public final class MapExtensionsKt {
    @u2cb
    @SinceKotlin(version = "1.2")
    private static final <K, V> boolean removeEntry(Map<? extends K, ? extends V> receiver, K key, V value) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return TypeIntrinsics.asMutableMap(receiver).remove(key, value);
    }

    @u2cb
    @SinceKotlin(version = "1.2")
    private static final <K, V> V getOrDefaultCompat(Map<? extends K, ? extends V> receiver, K key, V defaultValue) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        V result = (V) ((Map) receiver).getOrDefault(key, defaultValue);
        return result;
    }
}
