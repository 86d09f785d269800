/*
 * Copies styled text and replaces each span of a given type with the span a converter returns for
 * it, keeping the same start, end and flags. The source text is left unchanged.
 */
package app.text;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public class SpanReplacer {

    public interface SpanConverter<A extends CharacterStyle, B extends CharacterStyle> {
        B convert( A span );
    }

    public static <A extends CharacterStyle, B extends CharacterStyle> Spannable replaceSpans(
            Spanned source, Class<A> type, SpanConverter<A, B> converter) {
        SpannableString spanned = new SpannableString( source );
        int length = spanned.length();
        // getSpans also returns subclasses of type.
        A[] spans = spanned.getSpans( 0, length, type );
        for( A span : spans ) {
            // Range and flags are read before removeSpan, because after removal they are no longer
            // available for the span.
            int start = spanned.getSpanStart( span );
            int end = spanned.getSpanEnd( span );
            int flags = spanned.getSpanFlags( span );
            spanned.removeSpan( span );
            B newSpan = converter.convert( span );
            spanned.setSpan( newSpan, start, end, flags );
        }
        return spanned;
    }
}
