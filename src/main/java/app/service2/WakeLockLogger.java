package app.service2;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import androidx.annotation.Keep;

/**
 * Singleton with hooks for logging wake lock and service binding events. All hooks do nothing.
 */
@Deprecated
@Keep
public class WakeLockLogger {

  /** Singleton instance. */
  private static final WakeLockLogger INSTANCE = new WakeLockLogger();

  /**
   * Gets this class' only instance.
   */
  @NonNull
  @Keep
  public static WakeLockLogger getInstance() {
    // INSTANCE is created when the class loads, so every caller gets the same object without
    // locking. Every hook body is empty, so arguments are never checked or kept, and calling a
    // hook has no effect beyond the call itself.
    return INSTANCE;
  }

  /** No-op hook for a service binding. */
  @Keep
  public void logBind(
      @NonNull Context context,
      @NonNull Intent bindIntent,
      @NonNull String target,
      @NonNull String boundPackage,
      @NonNull String boundService,
      int bindFlags,
      @NonNull String hashedSelectedAccount) {}

  /** No-op hook for a wake lock acquisition. */
  @Keep
  public void logAcquire(
      @NonNull Context context,
      @NonNull String trackingName,
      @NonNull String applicationId,
      @NonNull String optionalTag,
      int levelAndFlags,
      @NonNull List<String> callerModuleIds,
      boolean crossOrIsCacheOrRpc,
      long timeoutInMillis) {}

  /** No-op hook for a wake lock release. */
  @Keep
  public void logRelease(
      @NonNull Context context,
      @NonNull String trackingName,
      int elapsedRealtimeStart,
      @NonNull String applicationId,
      @NonNull String optionalTag,
      @NonNull String sanitizedTag,
      int levelAndFlags,
      @NonNull List<String> callerModuleIds) {}

  /**
   * No-op hook for a wake lock release with an elapsed time.
   */
  @Keep
  public void logReleaseWithElapsed(
      @NonNull Context context,
      @NonNull String trackingName,
      int elapsedRealtimeStart,
      @NonNull String applicationId,
      @NonNull String optionalTag,
      @NonNull String sanitizedTag,
      int levelAndFlags,
      @NonNull List<String> callerModuleIds,
      long elapsedMillis) {}

  /** No-op hook for a service unbinding. */
  @Keep
  public void logUnbind(@NonNull Context context, @NonNull Intent unbindIntent) {}
}
