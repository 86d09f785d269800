/*
 * Empty final class; EncoderRegistry passes its class literal alongside RhoEpsilon.INSTANCE.
 */
package app.text.model;

public final class ZetaRho {
}
