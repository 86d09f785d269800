/*
 * Declares an empty final class in the export package with no declared members.
 */
package app.export;

public final class EmptyStubOne {
}
