/*
 * Decides whether two dictionary entries count as equal under a selectable match format. It
 * lowercases, strips a pattern and spaces, then optionally removes prefixes, replaces marks or
 * characters, and folds accents through the transformer unless ICU handling is requested. The
 * prefix helpers use the static prefixes table filtered by the caller's opts list. Regex checks
 * for entries and codes, and a scan for Japanese script, round out the class.
 */
package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;

import strings.StringDecoder;

public class TextMatcher {
    /**
     * Checked in order; only entries also present in opts are removed.
     */
    public static final String[] prefixes = {};

    /**
     * Consulted only when use_android_icu is false; replaceable through setTransformer.
     */
    public AccentRemover transformer = new JniAccentRemover();

    /**
     * Compares two entries according to the given match format. The original
     * (unmodified) strings are used for the first-character check.
     */
    public boolean isEquivalent(String a, String b, ArrayList<String> opts,
                                String match_format, boolean characters, boolean compare_char_before_ignoring_prefix,
                                boolean use_android_icu
    ) {
        if (a.equals(b))
            return true;

        String first = a.toLowerCase();
        String second = b.toLowerCase();
        first = stripPattern(first);
        second = stripPattern(second);

        // Each flag tests match_format against its own decoded value and selects which
        // normalisation branch runs below.
        boolean ignoring_prefixes = match_format.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean replacing_characters = match_format.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean ignoring_marks = match_format.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String lowercaseFirst;
        String lowercaseSecond;

        // stripPrefixes leaves its input unchanged unless compare_char_before_ignoring_prefix is
        // true, so with that flag off only spaces are removed here.
        if (ignoring_prefixes) {
            first = first.replace(" ", "");
            second = second.replace(" ", "");
            first = stripPrefixes(first, opts, false, compare_char_before_ignoring_prefix);
            second = stripPrefixes(second, opts, true, compare_char_before_ignoring_prefix);

            // The first-character test applies only when both compare_char_before_ignoring_prefix
            // and characters are set.
            if (normalizeSymbols(first).equals(normalizeSymbols(second))
                    && (!compare_char_before_ignoring_prefix || !characters || sameFirstChar(a, b, opts))) {
                return true;
            }

            // With the flag off this branch always returns, skipping the character replacement
            // below; with it on, control falls through to the shared comparison.
            if (!compare_char_before_ignoring_prefix) {
                lowercaseFirst = first.replace(" ", "");
                lowercaseSecond = second.replace(" ", "");
                if (!use_android_icu) {
                    lowercaseFirst = this.transformer.removeAccent(lowercaseFirst);
                    lowercaseSecond = this.transformer.removeAccent(lowercaseSecond);
                }
                return lowercaseFirst.equals(lowercaseSecond);
            }
        } else {
            first = first.replace(" ", "");
            second = second.replace(" ", "");

            // Mark replacement happens only outside prefix mode.
            if (ignoring_marks) {
                first = replaceMarks(first);
                second = replaceMarks(second);
            }
        }

        if (replacing_characters) {
            first = first.replace(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            second = second.replace(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        lowercaseFirst = first;
        lowercaseSecond = second;

        if (!use_android_icu) {
            lowercaseFirst = this.transformer.removeAccent(lowercaseFirst);
            lowercaseSecond = this.transformer.removeAccent(lowercaseSecond);
        }
        boolean equal = lowercaseFirst.equals(lowercaseSecond);
        // An accent-folded match is still rejected when first characters differ after prefix
        // removal.
        if (equal && compare_char_before_ignoring_prefix && characters) {
            return sameFirstChar(a, b, opts);
        }
        return equal;
    }

    /**
     * Works on the raw inputs: spaces removed, then all listed prefixes from the first and the
     * leading one from the second. If either ends up empty, charAt throws and the check passes as
     * true. E.g. " ab" and "ax" both start with 'a', giving true.
     */
    private static boolean sameFirstChar(String first, String second, ArrayList<String> opts) {
        first = first.replace(" ", "");
        second = second.replace(" ", "");
        first = stripPrefixes(first, opts, false, true);
        second = stripPrefixes(second, opts, true, true);
        char aFirstChar;
        char bFirstChar;
        try {
            aFirstChar = first.charAt(0);
            bFirstChar = second.charAt(0);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }

        if (aFirstChar == bFirstChar)
            return true;
        return false;
    }

    private static String findLeadingPrefix(String pattern) {
        return findPrefix(pattern, true);
    }

    /**
     * With removeFirst, only the prefix found at the start is chosen, but replace removes every
     * occurrence of it; e.g. with "le" in opts, "lelex" becomes "x". Otherwise each listed prefix
     * in opts is removed wherever it occurs.
     */
    public static String stripPrefixes(String subject, ArrayList<String> opts, boolean removeFirst, boolean ensureOnlyOne) {
        if (!ensureOnlyOne)
            return subject;

        if (removeFirst) {
            String prefix = findLeadingPrefix(subject);
            if (prefix != null && prefix.length() > 0) {
                if (opts.contains(prefix)) {
                    subject = subject.replace(prefix, "");
                }
            }
            return subject;
        }

        for (String prefix : prefixes) {
            if (opts.contains(prefix)) {
                subject = subject.replace(prefix, "");
            }
        }
        return subject;
    }

    /**
     * Returns the first entry of prefixes that starts text, or empty when none does or
     * ensureOnlyOne is false; never null.
     */
    public static String findPrefix(String text, boolean ensureOnlyOne) {
        if (!ensureOnlyOne) {
            return "";
        }
        for (String known : prefixes) {
            if (text.startsWith(known)) {
                return known;
            }
        }
        return "";
    }

    public static String stripPattern(String text) {
        // replaceAll treats the decoded value as a regular expression.
        return text.replaceAll(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
    }

    private static String normalizeSymbols(String text) {
        return text.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static String replaceMarks(String input) {
        return input.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public boolean isValidEntry(String entypedom) {
        // Null or empty is rejected before the regex; matches() requires the whole string to fit.
        if (TextUtils.isEmpty(entypedom))
            return false;

        return entypedom.matches(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public boolean isValidCode(String entypedom) {
        if (TextUtils.isEmpty(entypedom))
            return false;

        return entypedom.matches(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean containsJapanese(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Checks each UTF-16 unit against three ranges: hiragana and katakana (0x3040-0x30FF), CJK
        // unified ideographs (0x4E00-0x9FFF) and half-width katakana (0xFF61-0xFF9F). It returns
        // true at the first hit.
        for (int i = 0; i < text.length(); i++) {
            char character = text.charAt(i);
            if ((character >= 0x3040 && character <= 0x30FF)
                ||
                (character >= 0x4E00 && character <= 0x9FFF)
                ||
                (character >= 0xFF61 && character <= 0xFF9F)) {
                return true;
            }
        }
        return false;
    }

    public void setTransformer(AccentRemover transformer) {
        this.transformer = transformer;
    }
}
