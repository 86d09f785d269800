/*
 * Throws NullPointerException for a null key, which is checked first, or for a null value, putting
 * the other half of the entry in the message.
 */
package app.codec2;

final class EntryValidator {

    static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
