/*
 * Append-only list of non-null objects kept in an array that starts at length four, reallocated
 * when it grows and copied before a write when marked shared.
 */
package app.codec2;

import java.util.Arrays;
import java.util.Objects;

class GrowableList extends AbstractBuilder {

    Object[] elements = new Object[4];
    boolean shared = false;
    int size = 0;

    GrowableList(int initialCapacity) {
    }

    private final void ensureCapacity(int minCapacity) {
        int oldLength = elements.length;
        if (oldLength < minCapacity) {
            // Grows by half plus one, so length 4 becomes 4+2+1 = 7; if that is still short,
            // minCapacity 20 gives highestOneBit(19)*2 = 32.
            int newLength = oldLength + (oldLength >> 1) + 1;
            if (newLength < minCapacity) {
                newLength = Integer.highestOneBit(minCapacity - 1);
                newLength += newLength;
            }
            // Doubling can overflow int into a negative number; the length is then clamped to
            // Integer.MAX_VALUE.
            if (newLength < 0) {
                newLength = Integer.MAX_VALUE;
            }
            elements = Arrays.copyOf(elements, newLength);
            shared = false;
        } else if (shared) {
            elements = elements.clone();
            shared = false;
        }
    }

    public final GrowableList add(Object entry) {
        Objects.requireNonNull(entry);
        ensureCapacity(size + 1);
        elements[size++] = entry;
        return this;
    }
}
