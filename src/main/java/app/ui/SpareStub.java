/*
 * Declares an empty final class with no members or any behavior.
 */
package app.ui;

public final class SpareStub {
}
