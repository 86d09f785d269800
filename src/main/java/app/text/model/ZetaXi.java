/*
 * Empty final class; EncoderRegistry passes its class literal alongside RhoUpsilon.INSTANCE.
 */
package app.text.model;

public final class ZetaXi {
}
