/*
 * Empty final class, used as the type of Sample's second constructor parameter.
 */
package app.schema;

public final class SampleConstructorMarker {
}
