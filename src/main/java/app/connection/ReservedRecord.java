/*
 * Empty final class with no fields or methods; only the type exists.
 */
package app.connection;

public final class ReservedRecord {
}
