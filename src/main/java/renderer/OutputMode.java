/*
 * Rendering modes; PlainTextVisitor tests only for STRIP.
 */
package renderer;

public enum OutputMode {
    STRIP,

    COMPACT,

    SEPARATE_BLOCKS
}
