package app.vision.frame;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

/**
 * Returns null for all calls to "call()".
 */
public final class NullCallable implements Callable {
    /**
     * The constructor is private, so this shared instance is the only one.
     */
    public static final NullCallable INSTANCE;

    static {
        INSTANCE = new NullCallable();
    }

    private NullCallable() {
    }

    @Override
    public final Object call() {
        // Reads a static field of MobileVisionBase; the value is not used.
        int ignored = MobileVisionBase.ч;
        // Always null; this callable signals completion and carries no value.
        return null;
    }
}
