/*
 * Empty final class; EncoderRegistry passes its class literal alongside RhoPi.INSTANCE.
 */
package app.text.model;

public final class ZetaLambda {
}
