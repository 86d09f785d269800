/*
 * Immutable list over the first length slots of an array, starting at index 0. getStartIndex,
 * getEndIndex and getInternalArray expose that range to callers. EMPTY shares one zero-length
 * array.
 */
package app.codec2;

final class RegularImmutableList extends ImmutableList {
    static final ImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    final transient Object[] elements;
    private final transient int length;

    RegularImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length, "index");
        Object element = this.elements[index];
        // A null slot throws NullPointerException here.
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    final int copyIntoArray(Object[] target, int offset) {
        System.arraycopy(this.elements, 0, target, offset, this.length);
        // Returns the next free position in target: offset 3 with length 4 returns 7. If target is
        // too short, arraycopy throws.
        return offset + this.length;
    }

    @Override
    final int getEndIndex() {
        return this.length;
    }

    @Override
    final int getStartIndex() {
        return 0;
    }

    @Override
    final Object[] getInternalArray() {
        return this.elements;
    }
}
