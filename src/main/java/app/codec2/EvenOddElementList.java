/*
 * Read-only list view over every second slot of an array, starting at offset. With an alternating
 * key/value array, offset 0 gives the keys and offset 1 gives the values.
 */
package app.codec2;

final class EvenOddElementList extends ImmutableList {
    private final transient Object[] elements;
    private final transient int offset;
    private final transient int length;

    EvenOddElementList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length, "index");
        // With offset 1, index 2 reads slot 5. getClass throws NullPointerException when the slot
        // is null.
        Object element = this.elements[index + index + this.offset];
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
