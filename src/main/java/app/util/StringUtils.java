package app.util;

import org.jetbrains.annotations.Nullable;

import android.text.TextUtils;

import java.util.regex.Pattern;

import contract.Contract;

import androidx.annotation.Keep;

/**
 * This class provides some basic helper methods for extremely simple string tasks.
 */
@Keep
public class StringUtils {

  /**
   * Prevent instantiation of this class.
   */
  private StringUtils() {}

  /** Pattern matching {@code ${...}} placeholders. */
  private static final Pattern placeholderPattern = Pattern.compile("\\$\\{(.*?)\\}");

  /**
   * If the passed text is null or empty, it is returned as null. Otherwise it is returned
   * unmodified.
   */
  @Nullable
  @Keep
  public static String nullIfEmpty(@Nullable String text) {
    // Only null and "" map to null; whitespace-only text is returned as is.
    return TextUtils.isEmpty(text) ? null : text;
  }

  /** Returns true if this sequence of characters is null or consists solely of whitespace. */
  @Contract(expression = "#1", result = false)
  @Keep
  public static boolean isBlank(@Nullable String s) {
    // trim removes only characters up to U+0020, so text holding just a non-breaking space is not
    // blank.
    return s == null || s.trim().isEmpty();
  }
}
