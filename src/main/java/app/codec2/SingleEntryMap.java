/*
 * Map holding zero or one entry in an alternating key/value array, with the key in slot 0 and the
 * value in slot 1. Lookups compare against slot 0. The values, key set and entry set views all
 * read this same array: values from odd slots, keys from even ones.
 */
package app.codec2;

import javax.annotation.CheckForNull;

/**
 * Implementation of {@link ImmutableMap} with at most one entry.
 */
final class SingleEntryMap extends ImmutableMap {
    static final ImmutableMap EMPTY = new SingleEntryMap(null, new Object[0], 0);
    final transient Object[] entries;
    private final transient int size;

    private SingleEntryMap(@CheckForNull Object unused, Object[] entries, int size) {
        this.entries = entries;
        this.size = size;
    }

    /**
     * Both slots must be non-null, since getClass throws on null, and must pass
     * EntryValidator.checkEntry before a size-1 map is built. The size argument and the builder
     * are not read.
     */
    static SingleEntryMap ofSingleEntry(int unusedSize, Object[] entries, ImmutableMapBuilder builder) {
        Object key = entries[0];
        key.getClass();
        Object value = entries[1];
        value.getClass();
        EntryValidator.checkEntry(key, value);
        return new SingleEntryMap(null, entries, 1);
    }

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object key) {
        Object[] entries = this.entries;
        int size = this.size;
        Object value;
        // A null key or an empty map yields null without reading the array.
        if (key != null && size == 1) {
            Object storedKey = entries[0];
            storedKey.getClass();
            if (storedKey.equals(key)) {
                value = entries[1];
                value.getClass();
            } else {
                value = null;
            }
        } else {
            value = null;
        }

        if (value == null) {
            return null;
        }

        return value;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    final ImmutableCollection createValues() {
        return new EvenOddElementList(this.entries, 1, this.size);
    }

    @Override
    final ImmutableSet createEntrySet() {
        return new ImmutableMapEntrySet(this, this.entries, 0, this.size);
    }

    @Override
    final ImmutableSet createKeySet() {
        EvenOddElementList keys = new EvenOddElementList(this.entries, 0, this.size);
        return new ImmutableMapKeySet(this, keys);
    }
}
