/*
 * Declares an empty final class with no members.
 */
package app.home;

public final class Placeholder {
}
