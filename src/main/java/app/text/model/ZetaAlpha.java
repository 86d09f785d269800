/*
 * Empty final class; EncoderRegistry passes its class literal alongside RhoOmega.INSTANCE.
 */
package app.text.model;

public final class ZetaAlpha {
}
