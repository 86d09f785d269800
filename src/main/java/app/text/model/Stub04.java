/*
 * Declares an empty final class, used as the second parameter type of the ModelOptions
 * constructor.
 */
package app.text.model;

public final class Stub04 {
}
