/*
 * Offers one static method that throws on every call; the private constructor prevents instances.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

@Keep
public class WorldReadablePrefs {

  private WorldReadablePrefs() {}

  /** Always throws an {@link IllegalStateException}. */
  @Deprecated
  @Keep
  public static void rejectWorldReadablePrefs(
      @NonNull Context context,
      @NonNull SharedPreferences.Editor editor,
      @NonNull String sharedPrefsName) {
    // Throws before touching any argument, so the editor stays unchanged.
    throw new IllegalStateException("world-readable shared preferences should only be used by apk");
  }
}
