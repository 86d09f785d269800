/*
 * Declares an empty final class with no fields or methods.
 */
package app.listeners;

public final class EmptyHolderC {
}
