/*
 * Tells whether the calling thread runs the main Looper.
 */
package app.util;

import android.os.Looper;

/** Thread utility methods. */
public final class ThreadUtils {

public static boolean isMainThread() {
    return Looper.getMainLooper() == Looper.myLooper();
  }

}
