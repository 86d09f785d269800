package listeners;

/**
 * An empty final class: no members except the implicit public constructor.
 */
public final class EmptyStubC {
}
