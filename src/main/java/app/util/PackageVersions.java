package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Keep;
import wrappers.PackageInfoProvider;

/** Reports the version of a package. */
@Keep
public class PackageVersions {

  // This class cannot be instantiated.
  private PackageVersions() {}

  /**
   * Always returns false.
   */
  @Keep
  public static boolean isDisabled() {
    return false;
  }

  /**
   * Returns the value of the com.google.android.gms.version meta-data of the specified package.
   *
   * @param context the caller's context
   * @param packageName the package of which to check the version
   * @return the version code, or -1 if the package or the meta-data is not found
   */
  @Keep
  public static int getPackageVersionCode(@NonNull Context context, @NonNull String packageName) {
    // -1 covers a missing package, a missing applicationInfo, a missing metaData bundle and a
    // missing key.
    PackageInfo packageInfo = getPackageInfo(context, packageName);
    if (packageInfo != null && packageInfo.applicationInfo != null
        && packageInfo.applicationInfo.metaData != null) {
      return packageInfo.applicationInfo.metaData.getInt("com.google.android.gms.version", -1);
    }
    return -1;
  }

  /**
   * Returns null only when the package is not found; other exceptions propagate. GET_META_DATA is
   * required so that applicationInfo.metaData is filled in for getPackageVersionCode.
   */
  @Nullable
  @Keep
  public static PackageInfo getPackageInfo(@NonNull Context context, @NonNull String packageName) {
    PackageInfo packageInfo;
    try {
      packageInfo = PackageInfoProvider.getInstance(context).getPackageInfo(packageName,
          PackageManager.GET_META_DATA);
    } catch (PackageManager.NameNotFoundException e) {
      packageInfo = null;
    }
    return packageInfo;
  }
}
