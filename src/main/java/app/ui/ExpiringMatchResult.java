/*
 * Extracts three values from one text, each the first capture group of a regex built around a tag,
 * and stamps the construction time. isFresh reports whether that stamp is under five minutes old.
 */
package app.ui;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.StringDecoder;

public class ExpiringMatchResult {
    String secondValue;
    String thirdValue;
    String firstValue;
    long cachedAt;


    public ExpiringMatchResult(String text) {
        this.firstValue = matchFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        this.secondValue = matchFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        this.thirdValue = matchFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        this.cachedAt = System.currentTimeMillis();
    }

    private String matchFirst(String tag, String text) {
        // Flag 2 is Pattern.CASE_INSENSITIVE; when nothing matches, the field gets an empty
        // string.
        Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}), 2).matcher(text);
        return (matcher.find()) ? matcher.group(1) : "";
    }

    public boolean isFresh() {
        return System.currentTimeMillis() - this.cachedAt < 300000;
    }
}
