package app.util;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import packages.PackageInfoProvider;

import androidx.annotation.Keep;
import com.google.android.gms.common.internal.ShowFirstParty;


/**
 * Utility methods for obtaining information about package signatures.
 */
@Keep
@ShowFirstParty
public class PackageSignatures {
  private static volatile int cachedValue = -1;

  /**
   * Returns the SHA-1 digest of the package's signing certificate, or null if the package doesn't
   * have exactly one signature.
   */
  @Deprecated
  @Nullable
  @Keep
  public static byte[] getSha1Fingerprint(@NonNull Context context, @NonNull String packageName)
      throws PackageManager.NameNotFoundException {
    PackageInfoProvider auth = PackageInfoProvider.getInstance(context);
    PackageInfo info = auth.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
    // Null or several signatures give null rather than a digest of just one certificate.
    if (info.signatures != null && info.signatures.length == 1) {
      // If no digest can be obtained, the method returns null instead of throwing.
      MessageDigest md = getMessageDigest("SHA1");
      if (md != null) {
        byte[] sigBytes = info.signatures[0].toByteArray();
        // Digests the whole encoded certificate; SHA-1 output is always 20 bytes.
        return md.digest(sigBytes);
      }
    }
    return null;
  }

  /** Returns a digest for {@code algorithm}, or null if none was obtained in two attempts. */
  public static @Nullable MessageDigest getMessageDigest(@NonNull String algorithm) {
    // Two attempts; NoSuchAlgorithmException is swallowed each time, so an unknown algorithm
    // yields null rather than an exception.
    for (int i = 0; i < 2; i++) {
      try {
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        if (digest != null) {
          return digest;
        }
      } catch (NoSuchAlgorithmException e) {
        // Ignored, try again.
      }
    }
    return null;
  }
}
