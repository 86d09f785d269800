/*
 * Empty final class; EncoderRegistry passes its class literal alongside RhoChi.INSTANCE.
 */
package app.text.model;

public final class ZetaPi {
}
