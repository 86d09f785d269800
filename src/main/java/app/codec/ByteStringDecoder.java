package app.codec;

/** DecoderFacade under the name some callers import; returns its input undecoded. */
public final class ByteStringDecoder {

    public static String decode(byte[] cipher, byte[] key) {
        return DecoderFacade.decode(cipher, key);
    }
}
