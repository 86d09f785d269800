package trace;

import android.util.Log;

/** Writes trace points to the debug log. */
public class TraceLog {

    public static void logEvent(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logDetail(String tag, String message) {
        Log.v(tag, message);
    }
}
