package strings;

import app.codec.DecoderFacade;

/**
 * The app's hidden-string decoder under the name most callers import; the key is not here, so like
 * DecoderFacade it returns its input undecoded.
 */
public final class StringDecoder {

    public static String decode(byte[] cipher, byte[] key) {
        return DecoderFacade.decode(cipher, key);
    }

    public static String get(byte[] cipher, byte[] key) {
        return DecoderFacade.decode(cipher, key);
    }
}
