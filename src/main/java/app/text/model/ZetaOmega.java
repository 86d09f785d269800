/*
 * Empty final class; EncoderRegistry passes its class literal alongside SigmaXi.INSTANCE.
 */
package app.text.model;

public final class ZetaOmega {
}
