/*
 * Empty final class; EncoderRegistry passes its class literal alongside RhoTau.INSTANCE.
 */
package app.text.model;

public final class ZetaNu {
}
