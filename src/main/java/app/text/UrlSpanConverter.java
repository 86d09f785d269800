/*
 * Turns a platform URLSpan into a UrlSpan with the same URL, for use with
 * SpanReplacer.replaceSpans.
 */
package app.text;

import android.text.style.URLSpan;

public class UrlSpanConverter implements SpanReplacer.SpanConverter<URLSpan, UrlSpan> {
    @Override
    public UrlSpan convert(URLSpan span) {
        return new UrlSpan(span.getURL());
    }
}
