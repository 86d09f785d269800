package app.typing;

/**
 * Kinds of type bound: {@link #SUPERTYPE} or {@link #COMMON}.
 */
public enum BoundKind {
    /**
     * Declaration order fixes ordinal values, so reordering changes ordinal() and compareTo
     * results.
     */
    SUPERTYPE,
    COMMON
}
