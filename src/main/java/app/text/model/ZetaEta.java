/*
 * Empty final class; EncoderRegistry passes its class literal alongside SigmaKappa.INSTANCE.
 */
package app.text.model;

public final class ZetaEta {
}
