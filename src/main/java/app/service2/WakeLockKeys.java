/*
 * Builds a wake lock tracking name as the decimal form of a long that combines the process id,
 * shifted left 32 bits, with the lock's identity hash code, followed by the tag, or by nothing
 * when the tag is null or empty.
 */
package app.service2;

import androidx.annotation.NonNull;

import android.os.PowerManager;
import android.text.TextUtils;

import androidx.annotation.Keep;

/**
 * Defines keys used to uniquely identify a wake lock.
 */
@Deprecated
@Keep
public class WakeLockKeys {

  @NonNull
  @Keep
  public static String buildTrackingName(@NonNull PowerManager.WakeLock wakeLock, @NonNull String tag) {
    final String key =
        String.valueOf(((long) android.os.Process.myPid() << 32) | System.identityHashCode(wakeLock));
    String str = (TextUtils.isEmpty(tag) ? "" : tag);

    return String.valueOf(key).concat(String.valueOf(str));
  }
}
