package com.altatro.pdf;

/**
 * Visitor with one callback per command type.
 */
abstract class CommandVisitor {

  /**
   * Each new command type needs a new abstract method here, which forces every visitor to handle
   * it.
   */
  public abstract void visitListCommand(ListCommand c);

  public abstract void visitEnumCommand(EnumCommand c);

  public abstract void visitTextCommand(TextCommand c);
}
