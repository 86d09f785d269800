/*
 * Package-private marker whose visible constructor accepts a StringDecoder and keeps nothing from
 * it.
 */
package app.schema;

final class DecoderMarker {
    DecoderMarker(StringDecoder stringDecoder) {
    }

    private DecoderMarker() {
    }
}
