/*
 * Holds fixed values for the settings code: one shared instance, six integer codes numbered one to
 * six, and five strings that StringDecoder.decode builds from byte arrays when the class is first
 * initialized.
 */
package app.settings;

import strings.StringDecoder;

import androidx.annotation.NonNull;

/**
 * App internals runtime constants.
 */
public final class AppConstants {
    @NonNull
    public static final AppConstants INSTANCE = new AppConstants();

    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;
    public static final int CODE_FOUR = 4;
    public static final int CODE_FIVE = 5;
    public static final int CODE_SIX = 6;

    /**
     * Each string is computed once during static initialization, so an exception inside decode
     * surfaces as an ExceptionInInitializerError on first use of any member.
     */
    @NonNull
    public static final String STRING_ONE = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    @NonNull
    public static final String STRING_TWO = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    @NonNull
    public static final String STRING_THREE = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    @NonNull
    public static final String STRING_FOUR = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    @NonNull
    public static final String STRING_FIVE = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private AppConstants() {
    }
}
