package app.net;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The text of a location in a book: the highlighted part and the text just before and after it. */
public class TextContext implements Serializable {
    private String before;
    private String highlight;
    private String after;

    public TextContext(String before, String highlight, String after) {
        this.before = before;
        this.highlight = highlight;
        this.after = after;
    }

    // Each set bit of defaults nulls its parameter: 1 before, 2 highlight, 4 after.
    public TextContext(String before, String highlight, String after, int defaults,
                       DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? null : before, (defaults & 2) != 0 ? null : highlight,
                (defaults & 4) != 0 ? null : after);
    }

    public String getBefore() {
        return before;
    }

    public void setBefore(String before) {
        this.before = before;
    }

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public String getAfter() {
        return after;
    }

    public void setAfter(String after) {
        this.after = after;
    }
}
