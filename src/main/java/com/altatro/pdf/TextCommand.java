/*
 * Command holding a flag and one string; accept hands it to the visitor's text callback.
 */
package com.altatro.pdf;

/**
 * Command carrying a single string.
 */
class TextCommand extends Command {

    public final String text;

    public TextCommand(boolean f, String text) {
        super(f);
        this.text = text;
    }

    @Override
    public void accept(CommandVisitor v) {
        v.visitTextCommand(this);
    }
}
