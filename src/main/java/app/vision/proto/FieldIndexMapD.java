/*
 * Fills a seven-slot int table once, at class initialization: slots 3, 4, 2, 5, 6, 0 and 1 get the
 * values 1 to 7 in that order, so no slot stays 0. ThemeBuilderA's constructor takes this type as
 * its parameter.
 */
package app.vision.proto;

// Ordinal table for the method kinds.
final class FieldIndexMapD {
    static final int[] ORDINAL_MAP;

    static {
        // Calling values() makes the protobuf MethodToInvoke enum initialize before the table
        // fills. The returned array is discarded.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        ORDINAL_MAP = new int[7];
        try {
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
