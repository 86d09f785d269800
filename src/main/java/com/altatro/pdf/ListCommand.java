/*
 * Command holding a flag and two string arrays, stored as given; accept hands it to the visitor's
 * list callback.
 */
package com.altatro.pdf;

/**
 * Command carrying two string arrays.
 */
class ListCommand extends Command {

    public final String[] values;

    public final String[] options;

    public ListCommand(boolean f, String[] v, String[] o) {
        super(f);
        this.values = v;
        this.options = o;
    }
    @Override
    public void accept(CommandVisitor v) {
        v.visitListCommand(this);
    }
}
