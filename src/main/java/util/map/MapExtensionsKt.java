package util.map;

import java.util.Map;

import oO000o.u2cb;

import app.chat.base.u2bbuff9e;
import app.chat.base.u2bdu2cf;

import oO0OO0oo.u2bfu2bd;

public final class MapExtensionsKt {
    @u2cb
    @u2bfu2bd(version = "1.2")
    private static final <K, V> boolean removeEntry(Map<? extends K, ? extends V> receiver, K key, V value) {
        u2bbuff9e.ށ(receiver, "<this>");
        return u2bdu2cf.ֈ(receiver).remove(key, value);
    }

    @u2cb
    @u2bfu2bd(version = "1.2")
    private static final <K, V> V getOrDefaultCompat(Map<? extends K, ? extends V> receiver, K key, V defaultValue) {
        u2bbuff9e.ށ(receiver, "<this>");
        // The raw Map cast lets getOrDefault take key and default despite the wildcard types. The
        // cast back to V is unchecked.
        V result = (V) ((Map) receiver).getOrDefault(key, defaultValue);
        return result;
    }
}
