/*
 * Declares a final class that has no members and no state.
 */
package app.codec;

public final class EmptyHolderB {
}
