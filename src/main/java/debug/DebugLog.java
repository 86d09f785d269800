package debug;

import android.util.Log;

/** Writes a debug line to the log under the given tag. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
