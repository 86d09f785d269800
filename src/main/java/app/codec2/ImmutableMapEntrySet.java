/*
 * Membership is decided by the backing map. Iteration, copying and the unmodifiable iterator all
 * go through asList(), and createAsList supplies an ImmutableEntryList over the same alternating
 * key/value array.
 */
package app.codec2;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Entry set of an {@link ImmutableMap} backed by an array of alternating keys and values.
 */
final class ImmutableMapEntrySet extends ImmutableSet {
    private final transient ImmutableMap backingMap;

    final transient Object[] entries;

    /**
     * Number of entries, so the entries array holds twice this many used slots.
     */
    final transient int size;

    ImmutableMapEntrySet(ImmutableMap backingMap, Object[] entries, int unusedOffset, int size) {
        this.backingMap = backingMap;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only if its value is non-null and equals the map's value for that
            // key, so an entry with a null value is never contained.
            if (value != null && value.equals(this.backingMap.get(key))) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Iterator iterator() {
        return this.asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    final int copyIntoArray(Object[] target, int offset) {
        return this.asList().copyIntoArray(target, offset);
    }

    @Override
    public final SearchLoadListener unmodifiableIterator() {
        return this.asList().listIterator(0);
    }

    @Override
    final ImmutableList createAsList() {
        return new ImmutableEntryList(this);
    }
}
