/*
 * Declares an empty public final class with no fields or methods.
 */
package app.codec2;

public final class Stub57 {
}
