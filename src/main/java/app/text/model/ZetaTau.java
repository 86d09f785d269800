/*
 * Empty final class; EncoderRegistry passes its class literal alongside RhoDelta.INSTANCE.
 */
package app.text.model;

public final class ZetaTau {
}
