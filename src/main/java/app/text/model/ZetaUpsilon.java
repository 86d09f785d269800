/*
 * Empty final class; EncoderRegistry passes its class literal alongside RhoTheta.INSTANCE.
 */
package app.text.model;

public final class ZetaUpsilon {
}
