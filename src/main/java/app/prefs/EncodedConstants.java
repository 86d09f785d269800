package app.prefs;

import app.strings.StringDecoder;

public class EncodedConstants {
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
}
