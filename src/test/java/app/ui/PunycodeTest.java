package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The punycode of the look-up links: words outside ASCII travel in links in this form. */
public class PunycodeTest {

    @Test
    public void linkWordsAreDecoded() throws PunycodeException {
        String[][] pairs = {{"bücher", "bcher-kva"}, {"中文", "fiq228c"}, {"München-Ost", "Mnchen-Ost-9db"}};
        for (String[] pair : pairs) {
            assertEquals(pair[0], Punycode.decode(pair[1]));
        }
    }

    @Test
    public void malformedInputIsRejected() {
        for (String bad : new String[]{"bcher-kv!", "bcher-k", "bü-kva"}) {
            try {
                Punycode.decode(bad);
                fail(bad);
            } catch (PunycodeException expected) {
            }
        }
    }
}
