/*
 * Singleton transformer that returns a byte array unchanged; any other input type throws
 * ClassCastException.
 */
package app.codec2;

import com.google.android.datatransport.Transformer;

public final class JsonBytesFunction implements Transformer {
    public static final JsonBytesFunction INSTANCE = new JsonBytesFunction();

    private JsonBytesFunction() {
    }

    @Override
    public final Object apply(Object bytes) {
        return (byte[]) bytes;
    }
}
