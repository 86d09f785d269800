/*
 * Writes text to an Appendable while tracking the last character written, a stack of line prefixes
 * and a stack of tight flags. A requested line break is only held as pending and is written just
 * before the next writeChar or write, so clearPendingBreak can still cancel it. Each newline in
 * such a break is followed by all active prefixes. IOExceptions are rethrown as RuntimeException.
 */
package renderer;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Delegates to an underlying Appendable and keeps track of the last char that was written.
 */
public class MarkupWriter {
    private final Appendable out;

    private final OutputMode mode;

    /**
     * Starts as char 0, which ensureColon and ensureSpace read as nothing written yet, so neither
     * adds a character at the very start.
     */
    private char lastChar;
    private final LinkedList<String> prefixes = new LinkedList<String>();
    private final LinkedList<Boolean> tightStack = new LinkedList<>();
    /**
     * null means no break is waiting; otherwise it holds what requestLineBreak chose.
     */
    private String pendingBreak = null;

    public MarkupWriter(Appendable out) {
        this(out, OutputMode.COMPACT);
    }

    public MarkupWriter(Appendable out, OutputMode mode) {
        this.out = out;
        this.mode = mode;
    }

    public void pushTight(boolean tight) {
        this.tightStack.addLast(tight);
    }

    public void popTight() {
        this.tightStack.removeLast();
    }

    public void pushPrefix(String prefix) {
        prefixes.addLast(prefix);
    }

    public void popPrefix() {
        prefixes.removeLast();
    }

    /**
     * STRIP takes precedence over tightness; COMPACT or a tight innermost flag gives one newline,
     * otherwise a blank line. A second call before any write replaces the first rather than adding
     * to it.
     */
    public void requestLineBreak() {
        if (this.mode == OutputMode.STRIP) {
            this.pendingBreak = " ";
        } else if (this.mode == OutputMode.COMPACT || this.isTight()) {
            this.pendingBreak = "\n";
        } else {
            this.pendingBreak = "\n\n";
        }
    }

    public void clearPendingBreak() {
        this.pendingBreak = null;
    }

    private void flushPendingBreak() {
        if (this.pendingBreak != null) {

            // Newline breaks repeat the active prefixes after each newline.
            if (pendingBreak.equals("\n") || pendingBreak.equals("\n\n")) {
                // For a blank line this writes newline, prefixes, newline, prefixes, so both lines
                // carry the prefixes.
                for (int i = 0; i < pendingBreak.length(); i++) {
                    char ch = pendingBreak.charAt(i);
                    this.appendRawChar(ch);
                    writePrefixes();
                }
            } else {
                this.appendRawString(this.pendingBreak);
            }

            this.pendingBreak = null;
        }
    }

    private boolean isTight() {
        return !tightStack.isEmpty() && tightStack.getLast();
    }

    private void writePrefixes() {
        for (String prefix : prefixes) {
            this.appendRawString(prefix);
        }
    }

    private void appendRawChar(char ch) {
        try {
            out.append(ch);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        lastChar = ch;
    }

    private void appendRawString(String str) {
        try {
            out.append(str);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        if (str.length() != 0) {
            lastChar = str.charAt(str.length() - 1);
        }
    }

    public void ensureColon() {
        if (lastChar == 0 || lastChar == ':') return;
        this.writeChar(':');
    }

    public void ensureSpace() {
        if (lastChar == 0 || lastChar == ' ') return;
        this.writeChar(' ');
    }

    /**
     * Writes directly without flushing or clearing a pending break, which is still emitted before
     * the next text.
     */
    public void newLine() {
        this.appendRawChar('\n');
        this.writePrefixes();
    }

    public void writeChar(char ch) {
        this.flushPendingBreak();
        this.appendRawChar(ch);
    }

    public void write(String string) {
        this.flushPendingBreak();
        this.appendRawString(string);
    }

    public void writeText(String string) {
        this.write(string);
    }

    public void writeCollapsed(String string) {
        this.write(string.replaceAll("[\\r\\n\\s]+", " "));
    }
}
