/*
 * Empty final message type; TypeRegistry registers Message061Encoder.INSTANCE for it.
 */
package app.schema;

public final class Message061 {
}
