/*
 * Single-slot builder for TextResult: setText stores one Text, and build wraps it in a new
 * TextResult.
 */
package app.model3;

public final class TextList {
    private Text text;

    static Text getText(TextList list) {
        return list.text;
    }

    public final TextList setText(Text t) {
        text = t;
        return this;
    }

    public final TextResult build() {
        return new TextResult(this, null);
    }
}
