/*
 * Routes every decode call to one shared DecoderImpl created when the class initializes.
 */
package app.codec;

import decoder.DecoderImpl;

/** Static wrapper around decoder.DecoderImpl. */
public final class DecoderFacade {
    private static final DecoderImpl decoder = new DecoderImpl();

    public static String decode(byte[] cipher, byte[] key) {
        return decoder.decode(cipher, key);
    }
}
