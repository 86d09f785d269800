/*
 * Package-private empty class; DecoderMarker's constructor takes an instance of it.
 */
package app.schema;

final class StringDecoder {
}
