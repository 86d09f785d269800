/*
 * Builds a fixed seven-entry int table once, in a static initializer that runs after the
 * MethodToInvoke enum has loaded. ShapeBuilder's package constructor takes this type as a
 * parameter that it ignores.
 */
package app.vision.proto;

// Maps dispatch task ordinals to switch cases.
final class ValueKindMapI {
    static final int[] switchMap;
    static {
        // Calling values() makes the enum class initialize first, and the returned array is not
        // kept.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // After the stores below, indexes 0 to 6 hold 6, 7, 3, 1, 2, 4, 5, and each value 1 to 7
        // appears once. For example, switchMap[2] is 3.
        switchMap = new int[7];
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
