/*
 * Empty final class, used as the type of FloatSample's second constructor parameter.
 */
package app.schema;

public final class FloatSampleConstructorMarker {
}
