package com.altatro.pdf;

/**
 * Base command, dispatched through a {@link CommandVisitor}.
 */
class Command {

    /**
     * Set once at construction; its meaning is left to each visitor.
     */
    public final boolean flag;

    public Command(boolean f) {
        this.flag = f;
    }
    /**
     * Accepts the visitor; the base class does nothing.
     *
     * @param v Instance of the visitor.
     */
    public void accept(CommandVisitor v) {
    }
}
