/*
 * Routes service binding and unbinding through one process-wide tracker that records each live
 * ServiceConnection. bindInternal refuses stopped packages, records the connection before binding,
 * and drops it again if binding fails or throws. unbind looks up the recorded connection, unbinds
 * it while swallowing platform errors, and then forgets it. Connections of type zzt are never
 * recorded, and the ConcurrentHashMap lets calls come from several threads.
 */
package app.service2;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.NonNull;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import androidx.annotation.Keep;
import com.google.android.gms.common.internal.zzt;
import androidx.core.util.Preconditions;
import app.util.AndroidVersions;

import com.google.android.gms.common.wrappers.Wrappers;

/**
 * Binds and unbinds services, keeping track of the connections in use.
 */
@Keep
public class ServiceConnectionTracker {

  // Singleton instance.
  @Nullable private static volatile ServiceConnectionTracker globalTracker = null;

  /**
   * Guards the lazy creation in getInstance; globalTracker is volatile so the unlocked first check
   * sees a fully built instance.
   */
  private static final Object lock = new Object();

  /** Tracked connections, each mapped to itself. */
  @NonNull
  @VisibleForTesting
  public final ConcurrentHashMap connections = new ConcurrentHashMap();

  private ServiceConnectionTracker() {}

  @NonNull
  @Keep
  public static ServiceConnectionTracker getInstance() {
    // The outer check avoids taking the lock once the tracker exists, and the inner check stops
    // two racing threads from both creating one.
    if (globalTracker == null) {
      synchronized (lock) {
        if (globalTracker == null) {
          globalTracker = new ServiceConnectionTracker();
        }
      }
    }
    ServiceConnectionTracker tracker = globalTracker;
    Preconditions.checkNotNull(tracker);
    return tracker;
  }

  /**
   * Swallows the exceptions the platform can raise for a connection that is not bound, so
   * unbinding never fails towards the caller.
   */
  private static void unbindQuietly(Context context, ServiceConnection connection) {
    try {
      context.unbindService(connection);
    } catch (IllegalArgumentException
        | IllegalStateException
        | NoSuchElementException ex) {
      // ignored
    }
  }

  private final boolean bindInternal(
      Context context,
      String readableCallingClassName,
      Intent intent,
      ServiceConnection connection,
      int flags,
      boolean wrappedUnexported,
      @Nullable Executor executor) {
    ComponentName componentName = intent.getComponent();
    // Only an intent with an explicit component can be checked for a stopped package; any other
    // intent goes straight to binding.
    if (componentName != null) {
      String pkg = componentName.getPackageName();
      // Result unused.
      "com.google.android.gms".equals(pkg);
      // A package that cannot be found does not block the bind here, because NameNotFoundException
      // is ignored and binding proceeds.
      try {
        if ((Wrappers.packageManager(context)
                .getApplicationInfo(pkg, /* flags= */ 0)
                .flags
            & ApplicationInfo.FLAG_STOPPED) != 0) {
          // Don't bind to a stopped package.
          return false;
        }
      } catch (PackageManager.NameNotFoundException ex) {
        // ignored
      }
    }
    boolean isTracked = shouldTrackConnection(connection);
    if (isTracked) {
      // putIfAbsent keeps the first entry, so binding the same connection twice leaves the map
      // unchanged.
      ServiceConnection oldConn = (ServiceConnection) connections.putIfAbsent(connection, connection);
      if (oldConn != null && connection != oldConn) {
          String.format(
              "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
              connection, readableCallingClassName, intent.getAction());
      }
    }
    // Removing by both key and value drops only the entry recorded here, so after a failed or
    // throwing bind the map is as it was before; the exception is rethrown.
    try {
      if (bindService(context, intent, connection, flags, executor)) {
        return true;
      } else if (isTracked) {
        connections.remove(connection, connection);
      }
      return false;
    } catch (Throwable e) {
      if (isTracked) {
        connections.remove(connection, connection);
      }
      throw e;
    }
  }

  private static boolean shouldTrackConnection(ServiceConnection connection) {
    return !(connection instanceof zzt);
  }

  private static final boolean bindService(
      Context context,
      Intent intent,
      ServiceConnection connection,
      int flags,
      @Nullable Executor executor) {
    Executor executor2 = (executor != null ? executor : null);
    // The executor overload of bindService exists only from API 29, so older devices, or calls
    // without an executor, use the plain overload.
    if (AndroidVersions.isAtLeastSdk29() && executor2 != null) {
      return context.bindService(intent, flags, executor2, connection);
    } else {
      return context.bindService(intent, connection, flags);
    }
  }

  /**
   * This method is a wrapper around Context#bindService. It refuses to bind to a stopped package
   * and tracks the connection.
   */
  @ResultIgnorabilityUnspecified
  @Keep
  public boolean bind(
      @NonNull Context context,
      @NonNull Intent intent,
      @NonNull ServiceConnection connection,
      int flags) {
    // The caller's class name serves as the readable name and no executor is passed, so binding
    // always uses the plain bindService overload.
    return bindInternal(
        context, context.getClass().getName(), intent, connection, flags, true, null);
  }

  /**
   * This method will unbind a connection, ignoring errors reported by the platform.
   */
  @Keep
  public void unbind(
      @NonNull Context context, @NonNull ServiceConnection connection) {
    // Untracked or unknown connections are unbound directly. A tracked one is unbound through its
    // stored entry and removed in finally, so it is forgotten even if unbinding throws an
    // exception that is not swallowed.
    if (!shouldTrackConnection(connection) || !connections.containsKey(connection)) {
      unbindQuietly(context, connection);
    } else {
      try {
        unbindQuietly(context, (ServiceConnection) connections.get(connection));
      } finally {
        connections.remove(connection);
      }
    }
  }

  /**
   * This method will unbind a connection and swallow an IllegalArgumentException.
   */
  @Keep
  public void safeUnbind(
      @NonNull Context context, @NonNull ServiceConnection connection) {
    try {
      unbind(context, connection);
    } catch (IllegalArgumentException e) {
      // no-op
    }
  }

  /** Binds with fixed flags; the given flags are not used. */
  @ResultIgnorabilityUnspecified
  public final boolean bindWithExecutor(
      @NonNull Context context,
      @NonNull String readableCallingClassName,
      @NonNull Intent intent,
      @NonNull ServiceConnection connection,
      int flags,
      @Nullable Executor executor) {
    return bindInternal(
        context, readableCallingClassName, intent, connection, 4225, true, executor);
  }
}
