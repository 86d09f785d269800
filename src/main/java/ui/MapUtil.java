package ui;

import java.util.HashMap;

/** Small helpers for maps. */
public final class MapUtil {
    private MapUtil() {
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<>();
    }
}
