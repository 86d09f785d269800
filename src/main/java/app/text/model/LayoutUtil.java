/*
 * Declares an empty final class that has no members at all.
 */
package app.text.model;

public final class LayoutUtil {
}
