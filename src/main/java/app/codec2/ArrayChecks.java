/*
 * Scans the first length slots in order and throws NullPointerException naming the first null
 * index; otherwise returns the same array so the call can be chained.
 */
package app.codec2;

/**
 * Various utils for array operations.
 */
public final class ArrayChecks {
    static Object[] checkElementsNotNull(Object[] array, int length) {
        for(int index = 0; index < length; ++index) {
            if (array[index] == null) {
                throw new NullPointerException("at index " + index);
            }
        }

        return array;
    }
}
