/*
 * Empty final class; EncoderRegistry passes its class literal alongside SigmaLambda.INSTANCE.
 */
package app.text.model;

public final class ZetaBeta {
}
