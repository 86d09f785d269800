/*
 * Declares an empty final class with no declared fields or methods.
 */
package app.model3;

public final class ResponseMode {
}
