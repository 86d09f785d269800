package app.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class UnicodeUnescaper {
  private static final Pattern unicodePattern = Pattern.compile("\\\\u[0-9a-fA-F]{4}");
  public static String unescapeUnicode(String str) {
    if (TextUtils.isEmpty(str)) {
      return str;
    }
    Matcher matcher = unicodePattern.matcher(str);
    StringBuilder result = null;
    int lastIndex = 0;
    while (matcher.find()) {
      if (result == null) {
        result = new StringBuilder();
      }
      int i = matcher.start();
      while (i >= 0 && str.charAt(i) == '\\') {
        i--;
      }
      // An even number of backslashes means the sequence itself is escaped.
      if ((matcher.start() - i) % 2 == 0) {
        continue;
      }
      int ch = Integer.parseInt(matcher.group().substring(2), 16);
      result.append(str, lastIndex, matcher.start());
      // A decoded backslash is written doubled so it stays escaped in the output.
      if (ch == '\\') {
        result.append("\\\\");
      } else {
        result.append(Character.toChars(ch));
      }
      lastIndex = matcher.end();
    }
    if (result != null) {
      if (lastIndex < matcher.regionEnd()) {
        result.append(str, lastIndex, matcher.regionEnd());
      }
      str = result.toString();
    }
    return str;
  }
}
