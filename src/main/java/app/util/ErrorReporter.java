package app.util;

import static app.common.Preconditions.checkNotNull;

import android.content.Context;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Error reporter that swallows all exceptions and reports nothing.
 */
@Keep
public final class ErrorReporter {

  // Package prefixes of platform code.
  private static final String[] packagePrefixes = {
      "android.", "com.android.", "dalvik.", "java.", "javax."
  };

  /**
   * Any Exception from the checks is swallowed, so callers never see one. The result is always
   * false, and nothing is reported.
   */
  @Keep
  @ResultIgnorabilityUnspecified
  public static boolean reportSilently(@NonNull Context applicationContext,
      @NonNull Throwable t) {
    try {
      checkNotNull(applicationContext);
      checkNotNull(t);
    } catch (Exception ignored) {
      // Silently ignoring all exceptions.
    }
    return false;
  }
}
