/*
 * Empty final class; EncoderRegistry passes its class literal alongside RhoPsi.INSTANCE.
 */
package app.text.model;

public final class ZetaDelta {
}
