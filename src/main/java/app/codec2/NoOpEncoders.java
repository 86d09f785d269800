/*
 * Empty final class with no members, fields or behavior.
 */
package app.codec2;

public final class NoOpEncoders {
}
