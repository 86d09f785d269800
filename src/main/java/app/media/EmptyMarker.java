/*
 * Declares a final class with no members.
 */
package app.media;

public final class EmptyMarker {
}
