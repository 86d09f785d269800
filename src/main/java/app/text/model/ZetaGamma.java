/*
 * Empty final class; EncoderRegistry passes its class literal alongside SigmaIota.INSTANCE.
 */
package app.text.model;

public final class ZetaGamma {
}
