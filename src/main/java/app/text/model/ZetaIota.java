/*
 * Empty final class; EncoderRegistry passes its class literal alongside RhoNu.INSTANCE.
 */
package app.text.model;

public final class ZetaIota {
}
