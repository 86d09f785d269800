package decoder;

import java.nio.charset.StandardCharsets;

/** The app's string decoder: the key is not here, so it returns its input undecoded. */
public class DecoderImpl {

    public String decode(byte[] cipher, byte[] key) {
        return new String(cipher, StandardCharsets.UTF_8);
    }
}
