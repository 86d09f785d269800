/*
 * An Html tag handler that, for one decoded tag name, appends a decoded marker at the opening tag
 * and, at the closing tag, covers the output's trailing characters with a StrikethroughSpan2.
 */
package app.html;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;

import strings.StringDecoder;

import org.xml.sax.XMLReader;

public class StrikethroughTagHandler implements Html.TagHandler {

    private void applyStrikethrough(boolean isOpen, Editable output) {
        String strikethroughTag = StringDecoder.decode(new byte[]{}, new byte[]{});

        // The span's length is taken from a decoded string, not from where the opening tag was.
        if (isOpen) {
            output.insert(output.length(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // apply strike through
            output.setSpan(new StrikethroughSpan2(),
                    output.length() - StringDecoder.decode(new byte[]{}, new byte[]{}).length(),
                    output.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void handleTag(final boolean opening, final String tag, final Editable output, final XMLReader xmlReader) {
        if (tag.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            applyStrikethrough(opening, output);
        }
    }
}
