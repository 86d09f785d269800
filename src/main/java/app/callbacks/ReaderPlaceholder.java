/*
 * Declares no fields or methods; instances carry no state or behavior.
 */
package app.callbacks;

public class ReaderPlaceholder {
}
