/*
 * Declares an empty final class in this package with no declared members.
 */
package app.dordalio;

public final class EmptyStubTwo {
}
