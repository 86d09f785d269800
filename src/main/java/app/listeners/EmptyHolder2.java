/*
 * An empty final class with no fields or methods; an instance carries no state.
 */
package app.listeners;

public final class EmptyHolder2
{

}
