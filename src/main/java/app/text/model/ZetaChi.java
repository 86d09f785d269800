/*
 * Empty final class; EncoderRegistry passes its class literal alongside RhoEta.INSTANCE.
 */
package app.text.model;

public final class ZetaChi {
}
