package com.altatro.pdf;

/**
 * Command whose kind is given by an ordinal of {@link CommandKind}.
 */
class EnumCommand extends Command {

    public final CommandKind kind;

    public EnumCommand(boolean f, int ordinal) {
        super(f);
        // The ordinal must lie within CommandKind.values(), otherwise this throws
        // ArrayIndexOutOfBoundsException.
        this.kind = CommandKind.values()[ordinal];
    }
    @Override
    public void accept(CommandVisitor v) {
        v.visitEnumCommand(this);
    }
}
