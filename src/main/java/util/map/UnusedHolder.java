/*
 * Declares an empty final class with no fields or methods.
 */
package util.map;

public final class UnusedHolder {
}
