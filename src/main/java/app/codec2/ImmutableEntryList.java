/*
 * Entry i pairs slot 2i with slot 2i+1 of the set's entries array, so index 1 yields entries[2]
 * and entries[3]. Every get creates a new SimpleImmutableEntry.
 */
package app.codec2;

import java.util.AbstractMap;

/**
 * List of the entries of an {@link ImmutableMapEntrySet}, read from its alternating keys and values.
 */
final class ImmutableEntryList extends ImmutableList {
    final ImmutableMapEntrySet map;

    ImmutableEntryList(ImmutableMapEntrySet map) {
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.map.size, "index");
        ImmutableMapEntrySet entrySet = this.map;
        // getClass throws NullPointerException on a null key or value before any entry is built.
        Object key = entrySet.entries[index + index];
        key.getClass();
        entrySet = this.map;
        Object value = entrySet.entries[index + index + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
