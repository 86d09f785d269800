/*
 * Holds ten string constants, each produced by passing a pair of byte arrays to
 * DecoderFacade.decode. They are static final fields, so all ten decode calls run once, when the
 * class is first initialized, and an exception thrown by any of them surfaces as a class
 * initialization error on first use.
 */
package app.exam.data;

import app.codec.DecoderFacade;

/**
 * Decoded string constants.
 */
public class ExamKeys {
    public static final String KEY_1 = DecoderFacade.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_2 = DecoderFacade.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_3 = DecoderFacade.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_4 = DecoderFacade.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_5 = DecoderFacade.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_6 = DecoderFacade.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_7 = DecoderFacade.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_8 = DecoderFacade.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_9 = DecoderFacade.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_10 = DecoderFacade.decode(new byte[]{},
            new byte[]{});

}
