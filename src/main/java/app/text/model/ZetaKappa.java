/*
 * Empty final class; EncoderRegistry passes its class literal alongside RhoOmicron.INSTANCE.
 */
package app.text.model;

public final class ZetaKappa {
}
