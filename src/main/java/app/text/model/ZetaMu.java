/*
 * Empty final class; EncoderRegistry passes its class literal alongside RhoSigma.INSTANCE.
 */
package app.text.model;

public final class ZetaMu {
}
