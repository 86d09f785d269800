/*
 * A piece of text with an integer position, stored as a JSON list by WordCardSegments.
 */
package app.wordcard.callback;

import androidx.core.app.NativeUtil;

import app.codec.Config2;

public class TextSegment {

    public String text;
    public int index;

    /**
     * equals is invoked on the constant, so a segment whose text is null returns false, provided
     * the constant itself is set.
     */
    public boolean isCustom() {
        return Config2.encodedText154.equals(text);
    }

    static {
        NativeUtil.classes2Ini0(823);
    }

    /**
     * Leaves text null and index 0.
     */
    public TextSegment() {
    }

    public TextSegment(final String text) {
        this.text = text;
    }

    public TextSegment(final String text, final int index) {
        this.text = text;
        this.index = index;
    }
}
