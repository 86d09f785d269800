package app.wordcard.callback;

import androidx.core.app.NativeUtil;

public class TextSegment {

    public String text;
    public int index;

    public native boolean isCustom();

    static {
        NativeUtil.classes2Ini0(823);
    }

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
