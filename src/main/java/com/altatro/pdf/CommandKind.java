package com.altatro.pdf;

/**
 * The state an EnumCommand reports, by ordinal: the widget's signature support and state.
 */
enum CommandKind {
    NoSupport, Unsigned, Signed
}
