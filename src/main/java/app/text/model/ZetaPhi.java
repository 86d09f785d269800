/*
 * Empty final class; EncoderRegistry passes its class literal alongside RhoGamma.INSTANCE.
 */
package app.text.model;

public final class ZetaPhi {
}
