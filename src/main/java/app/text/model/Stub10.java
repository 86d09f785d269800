/*
 * Declares an empty final class, used as the second parameter type of the Frame constructor.
 */
package app.text.model;

public final class Stub10 {
}
