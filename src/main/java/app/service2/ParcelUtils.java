/*
 * Declares an empty, final utility class with no members.
 */
package app.service2;

public final class ParcelUtils {
}
