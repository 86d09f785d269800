/*
 * Final class with no members, so its instances carry no state.
 */
package app.schema;

public final class EmptyMarker {
}
