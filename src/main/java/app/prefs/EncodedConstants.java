/*
 * Holds shared string constants: seven values produced by StringDecoder.decode when the class is
 * initialized, and a set of key names whose values equal their own field names.
 */
package app.prefs;

import strings.StringDecoder;

public class EncodedConstants {
    /**
     * Each decoded value is computed once, when the class is first used, and every reader then
     * gets the same String.
     */
    public static final String encodedConstant1 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String encodedConstant2 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String encodedConstant3 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String encodedConstant4 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String encodedConstant5 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String encodedConstant6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedConstant7 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Plain literal keys in two naming styles. Each value matches its field name, so changing a
     * value breaks any reader that uses the literal.
     */
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_CONTENT_MODE = "EXTRA_CONTENT_MODE";
    public static final String extraTitle = "extraTitle";
    public static final String extraContent = "extraContent";
    public static final String extraSource = "extraSource";
    public static final String extraFlag = "extraFlag";
}
