/*
 * Declares an empty final class, used as the second parameter type of the TextElement constructor.
 */
package app.text.model;

public final class Stub25 {
}
