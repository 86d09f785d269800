/*
 * Declares an empty final class, used as the second parameter type of the Part constructor.
 */
package app.text.model;

public final class Stub13 {
}
