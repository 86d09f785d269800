/*
 * Builds a text-to-speech request and serializes it to a single string. The constructor stores the
 * text, language and flags, stamps the request with a formatted current time and an MD5-hex id,
 * then normalizes the text in place. Normalizing turns newlines into spaces, passes the text
 * through JniApi.getSpeakableContent, strips matches of one regex and applies five literal
 * substitutions in order. toString writes the stored fields into the output and adds extra
 * segments only when verbose is set.
 */
package app.speech;

import androidx.annotation.NonNull;

import com.altatro.dict.util.JniApi;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import strings.StringDecoder;

import okio.ByteString;

public class TtsRequest
{
    private String id;
    private String timestamp;
    private short position;
    private String text;
    private short version;
    private final String label;
    private String language;
    private boolean verbose;
    private boolean enabled;

    private static TtsRequest instance = null;

    /**
     * The id hashes the raw text plus the current millis, so two requests for the same text made
     * in different milliseconds get different ids. A null s fails with NullPointerException once
     * normalizeText calls replace on it.
     */
    public TtsRequest(String s, String lang, boolean e, boolean v)
    {
        text = s;
        enabled = e;
        verbose = v;
        language = lang;
        timestamp = currentTimestamp();
        position = 0;
        // Holds major and minor parts in one short: toString renders 100 as "1", then a separator,
        // then "0".
        version = 100;
        label = StringDecoder.decode(new byte[]{}, new byte[]{});
        id = md5Hex(text + System.currentTimeMillis());
        enabled = e;

        normalizeText();
    }

    /**
     * Treats both Character.isWhitespace characters and U+3000 as trimmable. For example, "  ab "
     * becomes "ab". A null or empty builder is left as is.
     */
    public static void trimWhitespace(StringBuilder sb) {
        int start = 0, end = 0;
        if (sb == null || sb.length() == 0) return;

        // trim beginning
        while (start < sb.length() && (Character.isWhitespace(sb.charAt(start)) || sb.charAt(start) == '\u3000'))
            start++;

        if (start > 0) sb.delete(0, start);

        // Read after the leading delete, because that delete shortened the builder and moved every
        // index.
        end = sb.length();

        // trim ending
        while (end > 0 && (Character.isWhitespace(sb.charAt(end - 1)) || sb.charAt(end - 1) == '\u3000'))
            end--;

        // An all-whitespace builder was already emptied by the leading delete, so end is 0 and
        // nothing more is removed.
        if (end < sb.length()) sb.delete(end, sb.length());

    }

    static final Pattern symbolPattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
    static final Pattern bracketPattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
    static final Pattern punctuationPattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
    static final Pattern markupPattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
    static final Pattern spacePattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
    static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.ENGLISH);

    public static String currentTimestamp() {
        Date now = new Date();
        return dateFormat.format(now);
    }

    /**
     * Encodes the string as UTF-8, takes okio's MD5 digest and returns it as 32 lowercase hex
     * characters.
     */
    public static String md5Hex(String s) {
        return ByteString.of(s.getBytes(StandardCharsets.UTF_8)).md5().hex();
    }

    private void normalizeText()
    {
        // Newlines become spaces before the native call, so line breaks reach getSpeakableContent
        // as word gaps rather than being dropped.
        text = text.replace("\n", " ");

        text = JniApi.getSpeakableContent(text);
        String removedRegex = StringDecoder.decode(new byte[]{}, new byte[]{});
        text = text.replaceAll(removedRegex, "");

        text = text.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        text = text.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        text = text.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        text = text.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        text = text.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * After each hit the search resumes past the inserted t2, so a t2 that contains t1 is not
     * matched again. With s="aa", t1="a" and t2="aa", the hit at 0 gives "aaa", the search resumes
     * at 2 and gives "aaaa", and the search from 4 ends the loop.
     */
    public static void replaceAllIn(StringBuilder s, String t1, String t2) {
        int i = s.indexOf(t1);
        while (i != -1) {
            s.replace(i, i + t1.length(), t2);
            i = s.indexOf(t1, i + t2.length());
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Integer division and remainder split the version, so 100 yields 1 and 0.
        String versionString = "" + version / 100 + StringDecoder.decode(new byte[]{}, new byte[]{}) + version % 100;

        StringBuilder b = new StringBuilder();
        b.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        b.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        b.append(id);
        // CRLF ends the id line.
        b.append("\r\n");
        b.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        b.append(timestamp);
        b.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        b.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        b.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        b.append(label);
        b.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        b.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        b.append(language);
        b.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only verbose output repeats the label inside its own segment.
        if (verbose) {
            b.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            b.append(label);
            b.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        b.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        b.append(position);
        b.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        b.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        b.append(versionString);
        b.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        b.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        b.append("");
        b.append(text.toString());
        b.append("");
        b.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This extra closing part is written only in verbose mode, matching the segment opened
        // above.
        if (verbose) {
            b.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        b.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        return b.toString();
    }

    /**
     * Returns the hash fixed at construction, which is the same id written at the start of
     * toString.
     */
    public String getId() {
        return id;
    }
}
