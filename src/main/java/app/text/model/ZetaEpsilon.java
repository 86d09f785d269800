/*
 * Empty final class; EncoderRegistry passes its class literal alongside RhoBeta.INSTANCE.
 */
package app.text.model;

public final class ZetaEpsilon {
}
