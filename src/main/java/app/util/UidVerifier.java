package app.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.u2c6;

import packages.PackageInfoProvider;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

/** Verifies that a package belongs to a {@code uid}. */
@Keep
public final class UidVerifier {

  private static final String TAG = "UidVerifier";
  private static final String GMS_PACKAGE_NAME = "com.google.android.gms";

  private UidVerifier() {}

  /**
   * Returns true if the {@code GMS} package belongs to {@code uid} and its package info passes the
   * signature check.
   */
  @Keep
  public static boolean isGmsUidVerified(@NonNull Context context, int uid) {
    // Ownership by uid is checked first; the package lookup and check below run only when it
    // passes, and every other path returns false.
    if (isPackageForUid(context, uid, GMS_PACKAGE_NAME)) {

      PackageInfo info;
      PackageManager pm = context.getPackageManager();
      try {
        // GET_SIGNATURES makes info carry the signing data the next check needs.
        info = pm.getPackageInfo(GMS_PACKAGE_NAME, PackageManager.GET_SIGNATURES);
      } catch (PackageManager.NameNotFoundException nts) {
        // This only queries the log level; nothing is logged, and a missing package just gives
        // false.
        Log.isLoggable(TAG, Log.DEBUG);
        return false;
      }

      if (u2c6.Ϳ(context).Ԩ(info)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true if {@code packageName} belongs to {@code uid}.
   */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  @Keep
  public static boolean isPackageForUid(
      @NonNull Context context, int uid, @NonNull String packageName) {
    PackageInfoProvider provider = PackageInfoProvider.getInstance(context);
    return provider.uidHasPackageName(uid, packageName);
  }
}
