package androidx.lifecycle.runtime;

/**
 * Utility class to keep reference to resources
 */
final public class R {

    private R() {
    }

    /**
     * id resources.
     */
    final public static class id {
        public static int Ϳ = 0x7f090cdc;

        private id() {
        }
    }
}
