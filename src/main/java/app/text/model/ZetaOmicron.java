/*
 * Empty final class; EncoderRegistry passes its class literal alongside RhoPhi.INSTANCE.
 */
package app.text.model;

public final class ZetaOmicron {
}
