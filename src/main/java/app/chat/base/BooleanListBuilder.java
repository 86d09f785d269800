/*
 * Collects booleans into a backing array sized once in the constructor and copies out a
 * right-sized array, relying on ListBuilder for the write position, the capacity check and the
 * final copy.
 */
package app.chat.base;

import org.jetbrains.annotations.NotNull;

public final class BooleanListBuilder extends ListBuilder<boolean[]> {
    @NotNull
    private final boolean[] data;

    public BooleanListBuilder(int size) {
        super(size);
        this.data = new boolean[size];
    }

    public final void add(boolean element) {
        boolean[] array = this.data;
        int index = position();
        // The capacity check comes before the store, so ListBuilder can react to an index past the
        // array before it is written.
        ensureCapacity(index + 1);
        array[index] = element;
    }

    @Override
    protected int getSize(@NotNull boolean[] array) {
        Preconditions.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @NotNull
    public final boolean[] toArray() {
        // The result array has size() elements, so only the filled part of data is copied out.
        return copyInto(this.data, new boolean[size()]);
    }
}
