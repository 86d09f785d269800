/*
 * Final class with no members, holding no state or behavior.
 */
package app.media;

public final class EmptyHolder {
}
