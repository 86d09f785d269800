package app.util;

import androidx.annotation.Keep;

/** Keeps track of the version codes for various Google Play services releases. */
@Keep
public final class PlayServicesVersion {

  /**
   * Each constant's name equals its value.
   */
  @Keep public static final int VERSION_4100000 = 4100000;

  @Keep public static final int VERSION_4300000 = 4300000;

  @Keep public static final int VERSION_4400000 = 4400000;


  @Keep public static final int VERSION_5000000 = 5000000;


  @Keep public static final int VERSION_6000000 = 6000000;

  @Keep public static final int VERSION_7000000 = 7000000;

  @Keep public static final int VERSION_7200000 = 7200000;


  @Keep public static final int VERSION_7500000 = 7500000;


  @Keep public static final int VERSION_7800000 = 7800000;


  @Keep public static final int VERSION_8000000 = 8000000;

  private PlayServicesVersion() {}

  /**
   * Checks if the versionId is currently supported by this version of the library.
   *
   * @param targetVersionId the version to be compared.
   * @return {@code true} if the version is supported, {@code false} if it is not
   */
  @Keep
  public static boolean isAtLeastMinimumVersion(int targetVersionId) {
    // The lower bound is inclusive, so 3199999 fails and 3200000 passes. Every VERSION_ constant
    // above passes.
    return targetVersionId >= 3200000;
  }
}
