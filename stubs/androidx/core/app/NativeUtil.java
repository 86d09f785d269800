/*
 * Stand-in for the protector's runtime, which is not here. The real one binds the native
 * methods of the class that calls it to a library holding their bodies; this one binds nothing.
 */
package androidx.core.app;

public final class NativeUtil {
    private NativeUtil() {
    }

    public static void classes2Ini0(int index) {
    }

    public static void classes3Ini0(int index) {
    }
}
