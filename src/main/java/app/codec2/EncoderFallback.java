/*
 * Encoder singleton that rejects every value by throwing EncodingException naming the value's
 * canonical class name.
 */
package app.codec2;

import encoders.EncodeContext;
import encoders.Encoder;
import encoders.EncodingException;

public final class EncoderFallback implements Encoder {
    public static final EncoderFallback INSTANCE = new EncoderFallback();

    private EncoderFallback() {
    }

    @Override
    public final void encode(Object rawValue, Object ctx) {
        // A ctx that is not an EncodeContext throws ClassCastException first; a null rawValue
        // throws NullPointerException at getClass.
        EncodeContext context = (EncodeContext) ctx;
        int limit = Limits.maxDepth;
        throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(rawValue.getClass().getCanonicalName())));
    }
}
