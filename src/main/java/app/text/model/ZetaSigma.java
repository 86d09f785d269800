/*
 * Empty final class; EncoderRegistry passes its class literal alongside RhoZeta.INSTANCE.
 */
package app.text.model;

public final class ZetaSigma {
}
