/*
 * Declares an empty final class with no fields or methods of its own.
 */
package app.text.model;

public final class Stub51 {
}
