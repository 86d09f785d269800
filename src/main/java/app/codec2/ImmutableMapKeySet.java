/*
 * Key set whose contains is a non-null map lookup and whose size is the map's size. Iteration and
 * copying go through the list given at construction, which SingleEntryMap builds from the even
 * slots of its entry array.
 */
package app.codec2;

import java.util.Iterator;

import javax.annotation.CheckForNull;

/**
 * Key set of an {@link ImmutableMap}.
 */
final class ImmutableMapKeySet extends ImmutableSet {
    private final transient ImmutableMap map;
    private final transient ImmutableList values;

    ImmutableMapKeySet(ImmutableMap map, ImmutableList values) {
        this.map = map;
        this.values = values;
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        // A key whose lookup returns null counts as absent.
        return this.map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.values.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    final int copyIntoArray(Object[] target, int offset) {
        return this.values.copyIntoArray(target, offset);
    }

    @Override
    public final SearchLoadListener unmodifiableIterator() {
        return this.values.listIterator(0);
    }
}
