package app.util;

import android.util.Base64;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

/** Utility methods for decoding and encoding base-64 data. */
@Keep
public final class Base64Utils {

  /**
   * Decodes data that was encoded using the default format.
   *
   * @throws IllegalArgumentException if the input is malformed
   */
  @NonNull
  @Keep
  public static byte[] decodeBase64(@NonNull String input) {
    // A null input returns null instead of reaching Base64.decode.
    if (input == null) {
      return null;
    }
    // DEFAULT uses '+' and '/', so URL-safe text with '-' or '_' is rejected as malformed.
    return Base64.decode(input, Base64.DEFAULT);
  }

  /**
   * Decodes data that was encoded using a URL-safe format.
   *
   * @throws IllegalArgumentException if the input is malformed
   */
  @NonNull
  @Keep
  public static byte[] decodeUrlSafeBase64(@NonNull String input) {
    if (input == null) {
      return null;
    }
    return Base64.decode(input, Base64.NO_WRAP | Base64.URL_SAFE);
  }

  /**
   * Decodes data that was encoded using a URL-safe format without padding.
   *
   * @throws IllegalArgumentException if the input is malformed
   */
  @ResultIgnorabilityUnspecified
  @NonNull
  @Keep
  public static byte[] decodeUrlSafeBase64NoPadding(@NonNull String input) {
    if (input == null) {
      return null;
    }
    return Base64.decode(input, Base64.NO_WRAP | Base64.NO_PADDING | Base64.URL_SAFE);
  }

  /**
   * Encodes data using the default base-64 format, with line breaks.
   */
  @NonNull
  @Keep
  public static String encodeBase64(@NonNull byte[] input) {
    if (input == null) {
      return null;
    }
    // DEFAULT breaks lines every 76 characters and ends with a newline, e.g. 4 bytes give
    // "AAAAAA==" plus '\n'.
    return Base64.encodeToString(input, Base64.DEFAULT);
  }

  /**
   * Encodes data using a URL-safe base-64 format, including padding.
   *
   * @param input the data to encode
   * @return the data in base-64 encoded, printable format, without line breaks
   */
  @NonNull
  @Keep
  public static String encodeUrlSafeBase64(@NonNull byte[] input) {
    if (input == null) {
      return null;
    }
    // NO_WRAP keeps the output on one line with padding kept, e.g. 4 bytes give 8 characters
    // ending in "==".
    return Base64.encodeToString(input, Base64.NO_WRAP | Base64.URL_SAFE);
  }

  /**
   * Encodes data using a URL-safe base-64 format, omitting padding.
   *
   * @param input the data to encode
   * @return the data in base-64 encoded, printable format, without padding and line breaks
   */
  @NonNull
  @Keep
  public static String encodeUrlSafeBase64NoPadding(@NonNull byte[] input) {
    if (input == null) {
      return null;
    }
    // Without padding, 4 bytes give 6 characters; decodeUrlSafeBase64NoPadding reads this format
    // back.
    return Base64.encodeToString(input, Base64.NO_WRAP | Base64.NO_PADDING | Base64.URL_SAFE);
  }
}
