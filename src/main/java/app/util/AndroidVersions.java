package app.util;

import android.os.Build;

import androidx.annotation.RequiresApi;

import androidx.annotation.Keep;


/** Utility methods for checking the Build.VERSION.SDK_INT field. */
@Keep
public final class AndroidVersions {

  /**
   * Only static helpers here; the private constructor blocks instances.
   */
  private AndroidVersions() {}

  /** Always returns true. */
  @RequiresApi(api = 11)
  @Keep
  public static boolean isAtLeastSdk11() {
    // Returns a constant without reading SDK_INT, as do all checks through SDK 23, so they report
    // true on any device.
    return true;
  }

  /** Always returns true. */
  @RequiresApi(api = 12)
  @Keep
  public static boolean isAtLeastSdk12() {
    return true;
  }

  /** Always returns true. */
  @RequiresApi(api = 14)
  @Keep
  public static boolean isAtLeastSdk14() {
    return true;
  }

  /** Always returns true. */
  @RequiresApi(api = 15)
  @Keep
  public static boolean isAtLeastSdk15() {
    return true;
  }

  /** Always returns true. */
  @RequiresApi(api = 16)
  @Keep
  public static boolean isAtLeastSdk16() {
    return true;
  }

  /** Always returns true. */
  @RequiresApi(api = 17)
  @Keep
  public static boolean isAtLeastSdk17() {
    return true;
  }

  /** Always returns true. */
  @RequiresApi(api = 18)
  @Keep
  public static boolean isAtLeastSdk18() {
    return true;
  }

  /** Always returns true. */
  @RequiresApi(api = 19)
  @Keep
  public static boolean isAtLeastSdk19() {
    return true;
  }

  /** Always returns true. */
  @RequiresApi(api = 20)
  @Keep
  public static boolean isAtLeastSdk20() {
    return true;
  }

  /** Always returns true. */
  @RequiresApi(api = 21)
  @Keep
  public static boolean isAtLeastSdk21() {
    return true;
  }

  /** Always returns true. */
  @RequiresApi(api = 22)
  @Keep
  public static boolean isAtLeastSdk22() {
    return true;
  }

  /** Always returns true. */
  @RequiresApi(api = 23)
  @Keep
  public static boolean isAtLeastSdk23() {
    return true;
  }

  /** Returns true if Build.VERSION.SDK_INT >= 24. */
  @RequiresApi(api = 24)
  @Keep
  public static boolean isAtLeastSdk24() {
    // From 24 on, each check reads SDK_INT at run time, so the result depends on the device.
    return Build.VERSION.SDK_INT >= 24;
  }

  /** Returns true if Build.VERSION.SDK_INT >= 26. */
  @RequiresApi(api = 26)
  @Keep
  public static boolean isAtLeastSdk26() {
    return Build.VERSION.SDK_INT >= 26;
  }

  /** Returns true if Build.VERSION.SDK_INT >= 28. */
  @RequiresApi(api = 28)
  @Keep
  public static boolean isAtLeastSdk28() {
    return Build.VERSION.SDK_INT >= 28;
  }

  /** Returns true if Build.VERSION.SDK_INT >= 29. */
  @RequiresApi(api = 29)
  @Keep
  public static boolean isAtLeastSdk29() {
    return Build.VERSION.SDK_INT >= 29;
  }

  /** Returns true if Build.VERSION.SDK_INT >= 30. */
  @RequiresApi(api = 30)
  @Keep
  public static boolean isAtLeastSdk30() {
    return Build.VERSION.SDK_INT >= 30;
  }

  /** Returns true if Build.VERSION.SDK_INT >= 31. */
  @RequiresApi(api = 31)
  @Keep
  public static boolean isAtLeastSdk31() {
    return Build.VERSION.SDK_INT >= 31;
  }

  /** Returns true if Build.VERSION.SDK_INT >= 32. */
  @RequiresApi(api = 32)
  @Keep
  public static boolean isAtLeastSdk32() {
    return Build.VERSION.SDK_INT >= 32;
  }

  /** Returns true if Build.VERSION.SDK_INT >= 33. */
  @RequiresApi(api = 33)
  @Keep
  public static boolean isAtLeastSdk33() {
    return Build.VERSION.SDK_INT >= 33;
  }

  /** Returns true if Build.VERSION.SDK_INT >= 33 and the platform is UpsideDownCake or later. */
  @RequiresApi(api = 33)
  @Keep
  public static boolean isAtLeastUpsideDownCake() {
    // The && short-circuits: when SDK_INT is below 33, the second check is skipped.
    return isAtLeastSdk33() && Build.VERSION.SDK_INT >= 34;
  }

  /** Returns true if the platform is UpsideDownCake and VanillaIceCream or later. */
  @RequiresApi(api = 34)
  @Keep
  public static boolean isAtLeastVanillaIceCream() {
    // Built on isAtLeastUpsideDownCake, so a false there returns false without asking
    // the SDK_INT check.
    return isAtLeastUpsideDownCake() && Build.VERSION.SDK_INT >= 35;
  }
}
